/*
 * Typed REST client for the data mover service: each public method makes one HTTP call through the
 * inherited exchange or delete and decodes the JSON reply into a model type or an ApiTask.
 * Long-running operations (forwarding, VMX sanitising, progress deletion, ISO preparation) return
 * an ApiTask<Void> whose state can be followed through the task field, a task client bound to this
 * same instance. The with* methods never change this client; they build a new one that shares the
 * HTTP client and cookie store and gets its own task client.
 */
package com.vmware.h4dm.client;

import static com.vmware.h4dm.client.Constants.FORWARD_DISK;
import static com.vmware.h4dm.client.Constants.FORWARD_FILE;
import static com.vmware.h4dm.client.Constants.LOCATIONS;
import static com.vmware.h4dm.client.Constants.PREPARE_ISO;
import static com.vmware.h4dm.client.Constants.PROGRESS;
import static com.vmware.h4dm.client.Constants.REMOTE_LOCATIONS;
import static com.vmware.h4dm.client.Constants.SANITIZE_VMX;
import static com.vmware.h4dm.client.Constants.SITES;
import static com.vmware.h4dm.client.Constants.SITES_BY_ID;
import static com.vmware.h4dm.client.Constants.VIMS;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.h4.common.task.H4TaskResultHelper;
import com.vmware.h4dm.api.model.AboutInfo;
import com.vmware.h4dm.api.model.DiskPathModificationInfo;
import com.vmware.h4dm.api.model.ForwardDiskRequest;
import com.vmware.h4dm.api.model.IncrementalInfo;
import com.vmware.h4dm.api.model.LocationInfo;
import com.vmware.h4dm.api.model.NewLocationRequest;
import com.vmware.h4dm.api.model.NewRemoteLocationRequest;
import com.vmware.h4dm.api.model.RemoteLocationInfo;
import com.vmware.h4dm.api.model.Site;
import com.vmware.h4dm.api.model.VmxSanitizationInfo;
import com.vmware.rest.client.HeadersSupplier;
import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.http.SuccessChecker;
import com.vmware.rest.client.json.JsonConverter;
import com.vmware.rest.client.json.RestClient;
import com.vmware.rest.client.util.RequestHelper;
import com.vmware.task.rest.model.ApiTask;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.CloseableHttpClient;

public class DataMoverClient extends RestClient {

    /**
     * Anonymous TypeReference subclasses keep the generic element types that erasure would drop,
     * so Jackson can decode JSON arrays into lists of the right model class; they hold no state
     * and are shared by all instances.
     */
    private static final TypeReference<List<VimServer>> LIST_OF_VIMS = new TypeReference<List<VimServer>>() {};

    private static final TypeReference<List<LocationInfo>> LIST_OF_LOCATIONS = new TypeReference<List<LocationInfo>>() {};
    private static final TypeReference<List<RemoteLocationInfo>> LIST_OF_REMOTE_LOCATIONS = new TypeReference<List<RemoteLocationInfo>>() {};
    private static final TypeReference<ApiTask<Void>> TASK_OF_VOID = new TypeReference<ApiTask<Void>>() {};

    private static final TypeReference<List<Site>> LIST_OF_SITE = new TypeReference<List<Site>>() {};

    /**
     * Created in the constructor around this client, so task calls use the same base URI, headers
     * and API version.
     */
    public final DataMoverTaskClient task;

    public DataMoverClient(
            URI baseURI, CloseableHttpClient httpClient,
            CookieStore cookieStore,
            SuccessChecker defaultSuccessChecker,
            ErrorDeserializer defaultErrorDeserializer,
            HeadersSupplier defaultHeadersSupplier,
            JsonConverter jsonConverter) {
        // Delegates to the full constructor with no API version set.
        this(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer,
                defaultHeadersSupplier, jsonConverter, null);
    }

    protected DataMoverClient(
            URI baseURI, CloseableHttpClient httpClient,
            CookieStore cookieStore,
            SuccessChecker defaultSuccessChecker,
            ErrorDeserializer defaultErrorDeserializer,
            HeadersSupplier defaultHeadersSupplier,
            JsonConverter jsonConverter,
            String apiVersion) {
        super(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer,
                defaultHeadersSupplier, jsonConverter, apiVersion);
        // Built only after super has returned, so the RestClient state it relies on is already
        // initialised.
        this.task = new DataMoverTaskClient(this, H4TaskResultHelper.defaultInstance());
    }

    public AboutInfo aboutInfo(){
        return exchange(HttpMethod.GET,
                "/diagnostics/about",
                null,
                null,
                AboutInfo.class);
    }

    /**
     * Posts the registration request to the VIM servers path and returns the stored entry as
     * decoded from the reply.
     */
    public VimServer addVim(RegisterVimServer req) {
        return exchange(HttpMethod.POST,
                VIMS,
                req,
                null,
                VimServer.class);
    }

    public List<VimServer> listVims() {
        return exchange(HttpMethod.GET,
                VIMS,
                null,
                null,
                LIST_OF_VIMS);
    }

    public LocationInfo addLocation(NewLocationRequest req) {
        return exchange(HttpMethod.POST,
                LOCATIONS,
                req,
                null,
                LocationInfo.class);
    }

    public List<LocationInfo> listLocations() {
        return exchange(HttpMethod.GET,
                LOCATIONS,
                null,
                null,
                LIST_OF_LOCATIONS);
    }

    public RemoteLocationInfo addRemoteLocation(NewRemoteLocationRequest req) {
        return exchange(HttpMethod.POST,
                REMOTE_LOCATIONS,
                req,
                null,
                RemoteLocationInfo.class);
    }

    public List<RemoteLocationInfo> listRemoteLocations() {
        return exchange(HttpMethod.GET,
                REMOTE_LOCATIONS,
                null,
                null,
                LIST_OF_REMOTE_LOCATIONS);
    }

    /**
     * Starts an asynchronous file transfer from a local location to the described remote location.
     * The caller-supplied taskId is sent as X-Idempotency-Token so that a retried request can be
     * matched to the same server task. The header map comes from the default supplier with that
     * one entry added. For location id "L1" the path becomes /locations/L1/forward-file.
     */
    public ApiTask<Void> forwardFile(String localLocationId, NewRemoteLocationRequest req, UUID taskId) {
        Map<String, List<String>> headers = this.defaultHeadersSupplier.get();
        headers.put("X-Idempotency-Token", List.of(taskId.toString()));
        return exchange(HttpMethod.POST,
                String.format(RequestHelper.pathToFmt(FORWARD_FILE), localLocationId),
                req,
                headers,
                TASK_OF_VOID);
    }

    /**
     * Same flow as forwardFile, but the body wraps the remote location together with the
     * incremental info in a ForwardDiskRequest, and the path ends in /forward-disk.
     */
    public ApiTask<Void> forwardDisk(String localLocationId, NewRemoteLocationRequest remoteLocation, IncrementalInfo incremental, UUID taskId) {
        Map<String, List<String>> headers = this.defaultHeadersSupplier.get();
        headers.put("X-Idempotency-Token", List.of(taskId.toString()));
        return exchange(HttpMethod.POST,
                String.format(RequestHelper.pathToFmt(FORWARD_DISK), localLocationId),
                new ForwardDiskRequest(remoteLocation, incremental),
                headers,
                TASK_OF_VOID);
    }

    /**
     * Unlike the forward calls, no idempotency header is added; the disk path changes are wrapped
     * in a VmxSanitizationInfo body and posted to the location's sanitize-vmx path.
     */
    public ApiTask<Void> sanitizeVmx(String locationId, List<DiskPathModificationInfo> paths) {
        String url = String.format(RequestHelper.pathToFmt(SANITIZE_VMX), locationId);
        return exchange(HttpMethod.POST,
                url,
                new VmxSanitizationInfo(paths),
                null,
                TASK_OF_VOID);
    }

    /**
     * Uses the inherited delete helper on /locations/{id}/progress; the server answers with a task
     * rather than an immediate result.
     */
    public ApiTask<Void> deleteProgressFile(String locationId) {
        String url = String.format(RequestHelper.pathToFmt(PROGRESS), locationId);
        return delete(url, null, TASK_OF_VOID);
    }

    public List<Site> listSites() {
        return exchange(HttpMethod.GET,
                SITES,
                null,
                null,
                LIST_OF_SITE);
    }

    /**
     * Posts the update to /sites/{siteId}, filling the placeholder with the UUID's string form,
     * and returns the site as the reply describes it.
     */
    public Site updateSite(UUID siteId, SiteUpdate body) {
        return exchange(HttpMethod.POST,
                String.format(RequestHelper.pathToFmt(SITES_BY_ID), siteId),
                body,
                null,
                Site.class);
    }

    /**
     * Starts ISO preparation with an empty body; the returned task carries no result value.
     */
    public ApiTask<Void> prepareIso() {
        return exchange(HttpMethod.POST,
                PREPARE_ISO,
                null,
                null,
                TASK_OF_VOID);
    }

    /**
     * Each with* override returns a DataMoverClient rather than a plain RestClient and copies
     * every setting except the one replaced, so chained calls keep the data mover methods.
     */
    @Override
    public DataMoverClient withHeadersSupplier(HeadersSupplier supplier) {
        return new DataMoverClient(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer, supplier, jsonConverter, apiVersion);
    }

    @Override
    public DataMoverClient withApiVersion(String apiVersion) {
        return new DataMoverClient(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer, defaultHeadersSupplier, jsonConverter, apiVersion);
    }

    @Override
    public DataMoverClient withJsonConverter(JsonConverter jsonConverter) {
        return new DataMoverClient(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer, defaultHeadersSupplier, jsonConverter, apiVersion);
    }

    @Override
    public DataMoverClient withErrorDeserializer(ErrorDeserializer errorDeserializer) {
        return new DataMoverClient(baseURI, httpClient, cookieStore, defaultSuccessChecker, errorDeserializer, defaultHeadersSupplier, jsonConverter, apiVersion);
    }
}
