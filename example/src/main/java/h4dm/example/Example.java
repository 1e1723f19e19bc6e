/*
 * Drives two clients against one base URI in a fixed order and prints each response. The first
 * client logs in with the OS credentials, creates and lists tenants, starts a replication and
 * reads its task result. The second client is built from the shared secret; it adds a location,
 * forwards a file from it and polls the resulting task. Later calls reuse ids returned by earlier
 * ones.
 */
package h4dm.example;

import com.vmware.h4dm.api.model.NewLocationRequest;
import com.vmware.h4dm.api.model.NewRemoteLocationRequest;
import com.vmware.h4dm.auth.H4dmClientAuthenticator;
import com.vmware.h4dm.client.CreateTenant;
import com.vmware.h4dm.client.DataMoverClient;
import com.vmware.h4dm.client.DataMoverFactory;
import com.vmware.h4dm.client.DataMoverSettings;
import com.vmware.h4dm.client.H4dmClient;
import com.vmware.h4dm.client.OsCreds;
import com.vmware.h4dm.client.StartReplicationSettings;
import com.vmware.h4dm.client.Task;
import com.vmware.rest.client.RestSettings;
import com.vmware.task.rest.model.ApiTask;

import java.net.URI;
import java.util.UUID;

/**
 * Runs both clients against a data mover service (such as the stand-in) and prints what came back.
 * Arguments: base URI, shared secret, OS user name, OS password.
 */
public class Example {

    public static void main(String[] args) {
        // Needs four arguments; with fewer, ArrayIndexOutOfBoundsException is thrown before any
        // request is sent.
        URI base = URI.create(args[0]);

        H4dmClient h4dm = new H4dmClient.Factory().getClient(new RestSettings(base, 10000, 4, null, null, null, null,
                new H4dmClientAuthenticator(new OsCreds(args[2], args[3]))));
        System.out.println("session: " + h4dm.session_details());
        System.out.println("created: " + h4dm.tenants_create(new CreateTenant("tenant-a")));
        System.out.println("tenants: " + h4dm.tenants_list());
        // The returned task's id feeds the result lookup below, so the start must come first.
        Task started = h4dm.replication_start(null, new StartReplicationSettings().with_name("replication-a"));
        System.out.println("started: " + started);
        System.out.println("task result: " + h4dm.tasks_get_result(started.id));

        DataMoverClient dataMover = new DataMoverFactory(args[1]).getClient(
                new DataMoverSettings(base, 10000, 4, null, null, null, null, UUID.randomUUID()));
        System.out.println("about: " + dataMover.aboutInfo());
        // Only the new location's id is kept; it is the source passed to forwardFile.
        String location = dataMover.addLocation(new NewLocationRequest("owner-a", null, null, null, null, "/data")).id;
        System.out.println("locations: " + dataMover.listLocations());
        ApiTask<Void> forwarded = dataMover.forwardFile(location,
                new NewRemoteLocationRequest("owner-b", null, "https://peer", null, null, null), UUID.randomUUID());
        System.out.println("forward task " + forwarded.id + ": " + forwarded.state);
        // One id is passed to pollTasks, so get(0) reads the state for that id.
        System.out.println("polled: " + dataMover.task.pollTasks(java.util.List.of(forwarded.id)).get(0).state);
    }
}
