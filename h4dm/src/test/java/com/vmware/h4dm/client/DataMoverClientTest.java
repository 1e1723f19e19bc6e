/*
 * Runs DataMoverClient against a local HTTP service and checks both what the client returns and
 * the method, path and headers the service records for the latest request. One service, one
 * settings object and one client are built in @BeforeAll and shared by every test, so records pile
 * up across tests; that is why listings are checked with contains or filtered by name rather than
 * compared whole. Each lastRequest or lastRequestHeaders check reads only the most recent call, so
 * it must directly follow the call it is meant to check.
 */
package com.vmware.h4dm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.jobengine.WorkflowInfo;
import com.vmware.h4dm.api.exception.EntityNotFoundException;
import com.vmware.h4dm.api.model.AboutInfo;
import com.vmware.h4dm.api.model.DiskPathModificationInfo;
import com.vmware.h4dm.api.model.IncrementalInfo;
import com.vmware.h4dm.api.model.LocationInfo;
import com.vmware.h4dm.api.model.NewLocationRequest;
import com.vmware.h4dm.api.model.NewRemoteLocationRequest;
import com.vmware.h4dm.api.model.RemoteLocationInfo;
import com.vmware.h4dm.api.model.Site;
import com.vmware.rest.client.Authenticator;
import com.vmware.task.rest.model.ApiError;
import com.vmware.task.rest.model.ApiTask;

import h4dm.standin.StandInService;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataMoverClientTest {

    /**
     * Both the service and the factory get this value, and the client sends it unchanged as the
     * Authorization header, as the vim test asserts.
     */
    private static final String SECRET = "s3cret";
    /**
     * Shared by the forward calls; its peerUrl comes back in the remote-location listing and
     * inside the body the service records for a forwarded disk.
     */
    private static final NewRemoteLocationRequest REMOTE =
            new NewRemoteLocationRequest("owner-b", "cookie-b", "https://peer:8043", "PEM", "peer", null);

    private static StandInService service;
    private static DataMoverSettings settings;
    private static DataMoverClient client;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 is passed and the port actually used is read back through port() when the base
        // URI is built.
        service = new StandInService(0, SECRET, "admin", "pa55");
        // The random UUID is the settings id; the factory test shows that settings which differ
        // only in this id get different clients.
        settings = new DataMoverSettings(URI.create("http://127.0.0.1:" + service.port()), 5000, 4,
                null, null, null, null, UUID.randomUUID());
        client = new DataMoverFactory(SECRET).getClient(settings);
    }

    @AfterAll
    static void stop() {
        service.stop();
    }

    /**
     * Gives tests that forward or sanitize a location id the service knows, so they do not run
     * into the EntityNotFound path.
     */
    private static String addLocation() {
        return client.addLocation(new NewLocationRequest("owner-a", "cookie-a", null, "host-a", "ds-1", "/data")).id;
    }

    @Test
    void settingsCopiesKeepIdAndEqualSettingsShareClient() {
        // A fresh factory, so client caching is seen apart from the client shared by the other
        // tests.
        DataMoverFactory factory = new DataMoverFactory(SECRET);
        // Each with call returns a copy; the id carries through the chain while the timeout
        // becomes 9000.
        DataMoverSettings copy = settings.withTimeout(9000).withBaseUri(URI.create("http://127.0.0.1:1"))
                .withTrustManager(null).withClientCertificate(null);
        assertEquals(settings.id, copy.id);
        assertEquals(9000, copy.timeout);
        // Built separately but equal in every value including the id, so the factory hands back
        // the very same instance, while a new random id yields a different client.
        DataMoverSettings same = new DataMoverSettings(settings.baseURI, 5000, 4, null, null, null, null, settings.id);
        assertSame(factory.getClient(settings), factory.getClient(same));
        assertNotEquals(factory.getClient(settings),
                factory.getClient(new DataMoverSettings(settings.baseURI, 5000, 4, null, null, null, null, UUID.randomUUID())));
    }

    @Test
    void vimAddedIsListedAndAboutAnswers() {
        VimServer added = client.addVim(new RegisterVimServer("vc-1.local", List.of("PEM"), "admin@local", "pw"));
        assertEquals("POST /config/vim-servers", service.lastRequest());
        assertEquals(SECRET, service.lastRequestHeaders().getFirst("Authorization"));
        assertNotNull(added.id);
        assertEquals("vc-1.local", added.address);
        assertEquals(List.of("PEM"), added.caCerts);
        // contains rather than equality, because other tests may have added vims to the shared
        // service.
        assertTrue(client.listVims().contains(added));
        AboutInfo about = client.aboutInfo();
        assertEquals("GET /diagnostics/about", service.lastRequest());
        assertEquals("stand-in", about.version);
        assertNotNull(about.instanceId);
    }

    @Test
    void locationsAndRemoteLocationsAddedAreListed() {
        // The vimId here is only a string stored on the location; no vim with that id is
        // registered first.
        LocationInfo location = client.addLocation(new NewLocationRequest("owner-a", "c", "vim-1", "host-a", "ds-1", "/d"));
        assertNotNull(location.id);
        assertEquals("/d", location.path);
        assertEquals("vim-1", location.vimId);
        assertTrue(client.listLocations().contains(location));
        assertEquals("GET /locations", service.lastRequest());
        RemoteLocationInfo remote = client.addRemoteLocation(REMOTE);
        assertEquals("POST /remote-locations", service.lastRequest());
        assertEquals("https://peer:8043", remote.peerUrl);
        assertTrue(client.listRemoteLocations().contains(remote));
    }

    @Test
    void dataTransferCallsAnswerTasks() {
        String location = addLocation();
        UUID taskId = UUID.randomUUID();
        // The task id travels as the X-Idempotency-Token header; repeating the call with the same
        // token returns the same task with the same startTime instead of starting a new one.
        ApiTask<Void> forwarded = client.forwardFile(location, REMOTE, taskId);
        assertEquals("POST /locations/" + location + "/forward-file", service.lastRequest());
        assertEquals(taskId.toString(), service.lastRequestHeaders().getFirst("X-Idempotency-Token"));
        assertEquals(taskId, forwarded.id);
        assertEquals(ApiTask.State.SUCCEEDED, forwarded.state);
        ApiTask<Void> again = client.forwardFile(location, REMOTE, taskId);
        assertEquals(taskId, again.id);
        assertEquals(forwarded.startTime, again.startTime);

        UUID diskTask = UUID.randomUUID();
        assertEquals(diskTask, client.forwardDisk(location, REMOTE, new IncrementalInfo("vm-1", 2000, "snap-1", "*"),
                diskTask).id);
        assertEquals("POST /locations/" + location + "/forward-disk", service.lastRequest());
        // The service keeps the forwarded request body as the task result, so polling the task
        // shows what the client serialized; it arrives as nested maps, hence the casts, with
        // snapshotId under incremental and peerUrl under remoteLocation.
        Map<?, ?> sent = (Map<?, ?>) client.task.pollTasks(List.of(diskTask)).get(0).result;
        assertEquals("snap-1", ((Map<?, ?>) sent.get("incremental")).get("snapshotId"));
        assertEquals("https://peer:8043", ((Map<?, ?>) sent.get("remoteLocation")).get("peerUrl"));
        ApiTask<Void> sanitized = client.sanitizeVmx(location,
                List.of(new DiskPathModificationInfo("scsi", 0, 1, "disk-1.img")));
        assertEquals("POST /locations/" + location + "/sanitize-vmx", service.lastRequest());
        assertEquals(ApiTask.State.SUCCEEDED, sanitized.state);
        // Deleting the progress file also answers with a task; only its id is checked.
        assertNotNull(client.deleteProgressFile(location).id);
        assertEquals("DELETE /locations/" + location + "/progress", service.lastRequest());
        assertEquals(ApiTask.State.SUCCEEDED, client.prepareIso().state);
        assertEquals("POST /os-based/cold-migrations-prepare-iso", service.lastRequest());
    }

    @Test
    void siteIsListedAndUpdated() throws Exception {
        // The site is created with a raw HTTP POST that sets the Authorization header itself, and
        // is then found through listSites by its name.
        HttpResponse<String> created = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create("http://127.0.0.1:" + service.port() + "/sites"))
                .header("Authorization", SECRET).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"name\":\"site-a\",\"isLocal\":false}")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, created.statusCode());
        Site site = client.listSites().stream().filter(s -> "site-a".equals(s.name)).findFirst().orElseThrow();
        assertEquals(Boolean.FALSE, site.isLocal);
        // The update goes out as POST /sites/{id} and returns the site with its id kept and name
        // and description replaced.
        Site updated = client.updateSite(site.id, new SiteUpdate("site-b", "second"));
        assertEquals("POST /sites/" + site.id, service.lastRequest());
        assertEquals(site.id, updated.id);
        assertEquals("site-b", updated.name);
        assertEquals("second", updated.description);
        assertTrue(client.listSites().contains(updated));
    }

    @Test
    void tasksAreListedPolledAndCancelled() {
        String location = addLocation();
        // Each call uses a fresh token, so two separate tasks exist.
        UUID first = client.forwardFile(location, REMOTE, UUID.randomUUID()).id;
        UUID second = client.forwardFile(location, REMOTE, UUID.randomUUID()).id;
        assertTrue(client.task.getAll().stream().map(t -> t.id).collect(Collectors.toList())
                .containsAll(List.of(first, second)));
        assertEquals("GET /tasks", service.lastRequest());
        // Poll answers in the order the ids are asked for: asking for second then first returns
        // them in that order.
        assertEquals(List.of(second, first), client.task.pollTasks(List.of(second, first)).stream()
                .map(t -> t.id).collect(Collectors.toList()));
        assertEquals("POST /tasks/poll", service.lastRequest());
        // The cancelled task comes back FAILED with error code TaskCancelled, while the task that
        // was not cancelled still polls as SUCCEEDED.
        ApiTask<?> cancelled = client.task.cancelTask(first);
        assertEquals("POST /tasks/" + first + "/cancel", service.lastRequest());
        assertEquals(first, cancelled.id);
        assertEquals(ApiTask.State.FAILED, cancelled.state);
        assertEquals("TaskCancelled", cancelled.error.code);
        assertEquals(ApiTask.State.SUCCEEDED, client.task.pollTasks(List.of(second)).get(0).state);
    }

    @Test
    void taskErrorConvertsToTheMappedException() {
        UUID id = UUID.randomUUID();
        // No HTTP here: a failed ApiTask is built by hand and handed to the converter. Its error
        // args map onto the exception, args[0] "locations" to type and args[1] "loc-9" to id, and
        // both appear in the built message.
        ApiTask<String> failed = new ApiTask<>(id, "admin", 40, ApiTask.State.FAILED, 3L, 1L, 2L, null,
                new ApiError("EntityNotFound", "not found", new String[] {"locations", "loc-9"}));
        Task<String> task = new DataMoverApiTaskToTaskConverter().toTask(failed);
        assertEquals(id, task.id);
        assertEquals(ApiTask.State.FAILED, task.state);
        assertEquals(WorkflowInfo.UNKNOWN, task.workflowInfo);
        EntityNotFoundException error = (EntityNotFoundException) task.error;
        assertEquals("locations", error.type);
        assertEquals("loc-9", error.id);
        assertEquals("The entity of type 'locations' and with id 'loc-9' was not found.", error.getMessage());
    }

    @Test
    void unknownIdThrowsTheMappedException() {
        // A location id the service has never seen makes forwardFile throw EntityNotFoundException
        // carrying "locations" as type, the unknown id, and the code EntityNotFound.
        String unknown = UUID.randomUUID().toString();
        EntityNotFoundException e = assertThrows(EntityNotFoundException.class,
                () -> client.forwardFile(unknown, REMOTE, UUID.randomUUID()));
        assertEquals("locations", e.type);
        assertEquals(unknown, e.id);
        assertEquals("EntityNotFound", e.getErrorCode());
    }

    @Test
    void wrongSecretIsRefusedWithItsCodeAndMessage() {
        // A factory built with a different secret sends that value, so the service refuses it; the
        // getClass check shows the exception is exactly GenericServerException, not a subclass.
        DataMoverClient wrong = new DataMoverFactory("other").getClient(settings);
        GenericServerException e = assertThrows(GenericServerException.class, wrong::listVims);
        assertEquals(GenericServerException.class, e.getClass());
        assertEquals("NotAuthenticated", e.getErrorCode());
        assertEquals("The request carries no valid login.", e.getMessage());
        assertEquals("other", service.lastRequestHeaders().getFirst("Authorization"));
    }

    @Test
    void withAuthenticatorIsRefused() {
        // DataMoverSettings rejects an authenticator, because authentication here comes from the
        // secret given to the factory.
        assertThrows(UnsupportedOperationException.class, () -> settings.withAuthenticator(new Authenticator()));
    }
}
