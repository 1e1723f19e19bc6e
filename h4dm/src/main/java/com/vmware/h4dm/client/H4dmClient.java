/*
 * Wraps a REST service's endpoints in typed Java methods on a client that extends BaseRestClient.
 * Each public endpoint method follows the same steps. It builds a path with mkPath, may append a
 * query string from mkQuery, and builds headers with mkHeaders. It then passes these, with the
 * HTTP method, the payload and a typed response deserializer, to the inherited exchange call and
 * returns only the body of its result. This class declares no fields of its own, and each with
 * method returns a new client that shares the same HTTP client and cookie store but swaps one
 * default. The nested Factory is how AbstractRestFactory creates these clients from settings.
 */
package com.vmware.h4dm.client;

import com.vmware.h4dm.faults.H4dmClientFaultDeserializer;
import com.vmware.rest.client.AbstractRestFactory;
import com.vmware.rest.client.HeadersSupplier;
import com.vmware.rest.client.RestSettings;
import com.vmware.rest.client.base.BaseResponseDeserializer;
import com.vmware.rest.client.base.BaseRestClient;
import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.http.SuccessChecker;

import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * Every endpoint method is a single expression that keeps nothing between calls. All fields it
 * reads (baseURI, httpClient, cookieStore and the three defaults) come from BaseRestClient, so two
 * calls on one instance share only what those objects share.
 */
public class H4dmClient extends BaseRestClient {

    /**
     * Connects this client to AbstractRestFactory, which hands mkClient the settings, the HTTP
     * client and the cookie store to use for each client it creates.
     */
    static public class Factory extends AbstractRestFactory<H4dmClient, RestSettings> {
        @Override
        protected H4dmClient mkClient(RestSettings settings, CloseableHttpClient httpClient, CookieStore cookieStore) {
            // Only settings.baseURI is read here. The three-argument constructor fills in the
            // rest, so a client made by the factory starts with the fault deserializer and a null
            // success checker and headers supplier.
            return new H4dmClient(settings.baseURI, httpClient, cookieStore);
        }
    }

    public H4dmClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore) {
        // Chains to the full constructor with a null success checker, a null headers supplier and
        // a new H4dmClientFaultDeserializer, so each client built this way gets its own error
        // deserializer instance.
        this(baseURI, httpClient, cookieStore, null, new H4dmClientFaultDeserializer(), null);
    }

    public H4dmClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore, SuccessChecker defaultSuccessChecker, ErrorDeserializer defaultErrorDeserializer, HeadersSupplier defaultHeadersSupplier) {
        // Passes every argument straight to BaseRestClient without checks, so any null reaches the
        // base class as given.
        super(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer, defaultHeadersSupplier);
    }

    @Override
    public H4dmClient withSuccessChecker(SuccessChecker checker) {
        // Copy on change: returns a new client with only the success checker replaced and leaves
        // the receiver as it was. Both clients share the same httpClient and cookieStore objects,
        // so cookies stored through one are visible to the other.
        return new H4dmClient(baseURI, httpClient, cookieStore, checker, defaultErrorDeserializer, defaultHeadersSupplier);
    }

    @Override
    public H4dmClient withErrorDeserializer(ErrorDeserializer deserializer) {
        // Same copy pattern, replacing only the error deserializer; the success checker and
        // headers supplier are carried over from the receiver.
        return new H4dmClient(baseURI, httpClient, cookieStore, defaultSuccessChecker, deserializer, defaultHeadersSupplier);
    }

    @Override
    public H4dmClient withHeadersSupplier(HeadersSupplier supplier) {
        // The new supplier is what mkHeaders calls on every later request of the returned client.
        // Chained with calls give a client with several defaults swapped at once.
        return new H4dmClient(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer, supplier);
    }

    /**
     * Fills placeholders in a URL template from name/value pairs given as alternating arguments. A
     * name matches only in the form "/{name}", and String.replace replaces every occurrence with
     * "/" plus the value's toString text, inserted without encoding. For example,
     * mkPath("/tenants/{tenant_id}/vims/{vim_id}", "tenant_id", t, "vim_id", v) gives "/tenants/"
     * + t + "/vims/" + v. With no pairs the template comes back unchanged.
     */
    private String mkPath(String path, Object... partsAndNames) {
        String result = path;
        // Steps two at a time. An odd number of arguments makes partsAndNames[i+1] throw
        // ArrayIndexOutOfBoundsException on the last name. A name with no matching placeholder
        // leaves the path as it was.
        for (int i = 0; i < partsAndNames.length; i+=2) {
            // A null value is concatenated as the four letters null rather than being rejected.
            result = result.replace("/{" + partsAndNames[i] + "}", "/" + partsAndNames[i+1]);
        }
        return result;
    }

    /**
     * Builds a query string from alternating name/value arguments and skips every pair whose value
     * is null, so callers can pass optional parameters straight through. URLEncoder form-encodes
     * each value as UTF-8, turning a space into +. Names are used exactly as given.
     */
    private String mkQuery(Object... pairs) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < pairs.length; i+=2) {
            // Checking the value before adding means a null optional argument leaves no "name="
            // entry in the result at all.
            if (pairs[i+1] != null)
                result.add(pairs[i] + "=" + URLEncoder.encode(pairs[i+1].toString(), StandardCharsets.UTF_8));
        }
        // If every value was null the result is the empty string, so callers can always append
        // mkQuery to a path: mkPath("/tasks") + mkQuery("siteId", null) is just "/tasks".
        if (result.isEmpty())
            return "";
        // Keeps argument order. For example, mkQuery("name", "a b", "managedBy", null, "offset",
        // "10", "limit", null) yields "?name=a+b&offset=10".
        return "?" + result.stream().collect(Collectors.joining("&"));
    }

    /**
     * Builds a new mutable header map for each request from the current supplier's headers plus
     * JSON Accept and Content-Type entries. In this class callers pass true exactly for the
     * methods that take a payload parameter.
     */
    private Map<String, List<String>> mkHeaders(boolean withContent) {
        Map<String, List<String>> result = new HashMap<>();
        // Supplier headers go in first, so the Accept and Content-Type entries below replace any
        // supplier value under the same key. HashMap keys are case-sensitive, so a supplier key
        // with different casing stays in the map alongside them. The supplier is asked again on
        // every call, not cached.
        result.putAll(defaultHeadersSupplier.get());
        result.put("Accept", Arrays.asList("application/json"));
        // A request without a body gets no Content-Type header, even for the POST and DELETE calls
        // that send nothing.
        if (withContent)
            result.put("Content-Type", Arrays.asList("application/json"));
        return result;
    }

    /**
     * Get details for current session.
     */
    public LoginResponse session_details() {
        // The bare /sessions path has no pairs, so mkPath returns it unchanged. The trailing {}
        // makes an anonymous subclass of BaseResponseDeserializer whose generic superclass records
        // LoginResponse, which keeps the type argument available through reflection at runtime.
        return this.exchange(HttpMethod.GET, mkPath("/sessions"), null, mkHeaders(false), new BaseResponseDeserializer<LoginResponse>() {}).body;
    }

    /**
     * Authenticate to a VIM Server and create a session.
     */
    public LoginResponse session_create(LoginRequest _payload) {
        // Sends the LoginRequest as the JSON body. Only the body field of exchange's result is
        // returned, so nothing else from that result reaches the caller.
        return this.exchange(HttpMethod.POST, mkPath("/sessions"), _payload, mkHeaders(true), new BaseResponseDeserializer<LoginResponse>() {}).body;
    }

    /**
     * Extend a session to the given site.
     */
    public LoginResponse session_extend(UUID siteId, LoginRequest _payload) {
        // siteId fills the {site_id} segment with the UUID's standard 36-character text, giving
        // /sessions/extend/ followed by that text.
        return this.exchange(HttpMethod.POST, mkPath("/sessions/extend/{site_id}", "site_id", siteId), _payload, mkHeaders(true), new BaseResponseDeserializer<LoginResponse>() {}).body;
    }

    /**
     * Get a session.
     */
    public LoginResponse session_get(UUID sessionId) {
        // Same /sessions path family as session_details, but addressed by a session UUID instead
        // of the current session.
        return this.exchange(HttpMethod.GET, mkPath("/sessions/{session_id}", "session_id", sessionId), null, mkHeaders(false), new BaseResponseDeserializer<LoginResponse>() {}).body;
    }

    /**
     * Create a new tenant.
     */
    public Tenant tenants_create(CreateTenant _payload) {
        // POST with the CreateTenant payload; the created Tenant comes back as the typed body.
        return this.exchange(HttpMethod.POST, mkPath("/tenants"), _payload, mkHeaders(true), new BaseResponseDeserializer<Tenant>() {}).body;
    }

    /**
     * List all tenants.
     */
    public List<Tenant> tenants_list() {
        // A class literal cannot express List<Tenant>, so the anonymous-subclass form of the
        // deserializer is what carries the element type for collection results.
        return this.exchange(HttpMethod.GET, mkPath("/tenants"), null, mkHeaders(false), new BaseResponseDeserializer<List<Tenant>>() {}).body;
    }

    /**
     * Delete a tenant.
     */
    public Void tenants_delete(UUID tenantId) {
        // Void as the type argument means the returned body can only ever be null, so callers get
        // nothing back beyond the call completing.
        return this.exchange(HttpMethod.DELETE, mkPath("/tenants/{tenant_id}", "tenant_id", tenantId), null, mkHeaders(false), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * Map tenant to vim (tenant and vim must be on same site).
     */
    public TenantMapVimResponse tenants_map_vim(UUID tenantId, TenantMapVimRequest _payload) {
        // Writes to the same /tenants/{tenant_id}/vims resource that tenants_list_vim_mappings
        // reads with GET.
        return this.exchange(HttpMethod.POST, mkPath("/tenants/{tenant_id}/vims", "tenant_id", tenantId), _payload, mkHeaders(true), new BaseResponseDeserializer<TenantMapVimResponse>() {}).body;
    }

    /**
     * List all VIMs mapped to the tenant.
     */
    public List<TenantMapVimResponse> tenants_list_vim_mappings(UUID tenantId) {
        // Each element has the same TenantMapVimResponse type that tenants_map_vim returns for a
        // single mapping.
        return this.exchange(HttpMethod.GET, mkPath("/tenants/{tenant_id}/vims", "tenant_id", tenantId), null, mkHeaders(false), new BaseResponseDeserializer<List<TenantMapVimResponse>>() {}).body;
    }

    /**
     * Remove tenant mapping from vim.
     */
    public Void tenants_remove_vim_mapping(UUID tenantId, UUID vimId) {
        // Two pairs are substituted in order, tenant_id then vim_id, and each matches only its own
        // /{...} segment.
        return this.exchange(HttpMethod.DELETE, mkPath("/tenants/{tenant_id}/vims/{vim_id}", "tenant_id", tenantId, "vim_id", vimId), null, mkHeaders(false), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * Add a user to a tenant.
     */
    public TenantAddUserResponse tenants_add_user(UUID tenantId, TenantAddUserRequest _payload) {
        // POST to the users sub-resource of the tenant; tenant_list_users reads the same path with
        // GET.
        return this.exchange(HttpMethod.POST, mkPath("/tenants/{tenant_id}/users", "tenant_id", tenantId), _payload, mkHeaders(true), new BaseResponseDeserializer<TenantAddUserResponse>() {}).body;
    }

    /**
     * List all users that belong to a tenant.
     */
    public List<TenantAddUserResponse> tenant_list_users(UUID tenantId) {
        return this.exchange(HttpMethod.GET, mkPath("/tenants/{tenant_id}/users", "tenant_id", tenantId), null, mkHeaders(false), new BaseResponseDeserializer<List<TenantAddUserResponse>>() {}).body;
    }

    /**
     * List replications.
     */
    public List<Replication> replications_list(UUID qSiteId) {
        // qSiteId is optional. When it is null mkQuery adds nothing and this is a plain GET
        // /replications; otherwise ?siteId= and the UUID text are appended, and its hyphens pass
        // through URLEncoder unchanged.
        return this.exchange(HttpMethod.GET, mkPath("/replications") + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<Replication>>() {}).body;
    }

    /**
     * Start a new replication.
     */
    public Task replication_start(UUID qSiteId, StartReplicationSettings _payload) {
        // Same path and optional site query as replications_list, but a POST with a body, and the
        // result is a Task rather than a replication.
        return this.exchange(HttpMethod.POST, mkPath("/replications") + mkQuery("siteId", qSiteId), _payload, mkHeaders(true), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * List source replications.
     */
    public List<SourceReplication> replications_list_source() {
        // Takes no site parameter, unlike the /replications calls that pass qSiteId.
        return this.exchange(HttpMethod.GET, mkPath("/replications/source"), null, mkHeaders(false), new BaseResponseDeserializer<List<SourceReplication>>() {}).body;
    }

    /**
     * Setup replication source.
     */
    public Task replication_setup_source(SetupSourceSettings _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/replications/source"), _payload, mkHeaders(true), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Stop source replication.
     */
    public Task replication_source_stop(UUID replicationId) {
        // A DELETE with no body still expects a Task body, deserialized the same way as the POST
        // variants.
        return this.exchange(HttpMethod.DELETE, mkPath("/replications/source/{replication_id}", "replication_id", replicationId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Take a snapshot on source.
     */
    public Task replication_source_snapshot(UUID replicationId, SnapshotSettingsRequest _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/replications/source/{replication_id}/snapshot", "replication_id", replicationId), _payload, mkHeaders(true), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Start iomirror synchronization job.
     */
    public Task replication_source_sync(UUID replicationId, SyncSettingsRequest _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/replications/source/{replication_id}/sync", "replication_id", replicationId), _payload, mkHeaders(true), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Retire source snapshot.
     */
    public Task replication_source_retire_snapshot(UUID replicationId, RetireSnapshotRequest _payload) {
        // The snapshot, sync and retire-snapshot calls share one shape: the replication id in the
        // path, a settings object as the JSON body, and a Task back.
        return this.exchange(HttpMethod.POST, mkPath("/replications/source/{replication_id}/retire-snapshot", "replication_id", replicationId), _payload, mkHeaders(true), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Get protected vm information.
     */
    public Task replication_source_vm_info(UUID replicationId) {
        // POST with a null payload, so mkHeaders(false) leaves out Content-Type even though the
        // method is POST.
        return this.exchange(HttpMethod.POST, mkPath("/replications/source/{replication_id}/vm-info", "replication_id", replicationId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Stop a running replication.
     */
    public Task replication_stop(UUID replicationId, UUID qSiteId) {
        // Path and query are joined by plain string concatenation, giving
        // /replications/<id>?siteId=<site>, or just the path when qSiteId is null.
        return this.exchange(HttpMethod.DELETE, mkPath("/replications/{replication_id}", "replication_id", replicationId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * List replication instances (VMs).
     */
    public List<ReplicationInstance> replication_instances(UUID replicationId, UUID qSiteId) {
        return this.exchange(HttpMethod.GET, mkPath("/replications/{replication_id}/instances", "replication_id", replicationId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<ReplicationInstance>>() {}).body;
    }

    /**
     * Cleanup replication instances (VMs).
     */
    public Task replication_instance_retire(UUID replicationId, UUID instanceId, UUID qSiteId) {
        // Two path ids plus the optional site query; mkPath substitutes both ids before mkQuery's
        // string is appended.
        return this.exchange(HttpMethod.DELETE, mkPath("/replications/{replication_id}/instances/{instance_id}", "replication_id", replicationId, "instance_id", instanceId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Start iomirror synchronization job.
     */
    public Task replication_sync(UUID replicationId, UUID qSiteId) {
        // Unlike replication_source_sync, this sync sends no body and accepts the optional site
        // query.
        return this.exchange(HttpMethod.POST, mkPath("/replications/{replication_id}/sync", "replication_id", replicationId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Failover a replication.
     */
    public Task replication_failover(UUID replicationId, UUID qSiteId, RecoverySettings _payload) {
        // Carries the RecoverySettings body together with the optional site query, so Content-Type
        // is set.
        return this.exchange(HttpMethod.POST, mkPath("/replications/{replication_id}/failover", "replication_id", replicationId) + mkQuery("siteId", qSiteId), _payload, mkHeaders(true), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * List locations.
     */
    public List<Location> list_locations() {
        return this.exchange(HttpMethod.GET, mkPath("/locations"), null, mkHeaders(false), new BaseResponseDeserializer<List<Location>>() {}).body;
    }

    /**
     * Create a new location.
     */
    public Location create_location(NewLocationRequest _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/locations"), _payload, mkHeaders(true), new BaseResponseDeserializer<Location>() {}).body;
    }

    /**
     * List all pairings.
     */
    public List<Site> sites_list() {
        return this.exchange(HttpMethod.GET, mkPath("/sites"), null, mkHeaders(false), new BaseResponseDeserializer<List<Site>>() {}).body;
    }

    /**
     * Pair with new site.
     */
    public Site sites_pair(PairParams _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/sites"), _payload, mkHeaders(true), new BaseResponseDeserializer<Site>() {}).body;
    }

    /**
     * Update a site.
     */
    public Site site_update(UUID siteId, SiteUpdate _payload) {
        // Updates use POST on the site's own path, the same path that site_delete calls with
        // DELETE.
        return this.exchange(HttpMethod.POST, mkPath("/sites/{site_id}", "site_id", siteId), _payload, mkHeaders(true), new BaseResponseDeserializer<Site>() {}).body;
    }

    /**
     * Delete stored site.
     */
    public Void site_delete(UUID siteId) {
        return this.exchange(HttpMethod.DELETE, mkPath("/sites/{site_id}", "site_id", siteId), null, mkHeaders(false), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * Get a paired site's nodes.
     */
    public List<RemoteNode> site_nodes(UUID siteId) {
        return this.exchange(HttpMethod.GET, mkPath("/sites/{site_id}/nodes", "site_id", siteId), null, mkHeaders(false), new BaseResponseDeserializer<List<RemoteNode>>() {}).body;
    }

    /**
     * Get all available database endpoints for the site.
     */
    public List<Endpoint> site_endpoints(UUID siteId) {
        return this.exchange(HttpMethod.GET, mkPath("/sites/{site_id}/endpoints", "site_id", siteId), null, mkHeaders(false), new BaseResponseDeserializer<List<Endpoint>>() {}).body;
    }

    /**
     * Get all health records for the database endpoint.
     */
    public List<EndpointHealth> site_endpoint_healths(UUID siteId, UUID endpointId) {
        // Substitutes site_id and then endpoint_id. Each name is matched together with its slash
        // and braces, so the two placeholders cannot match each other.
        return this.exchange(HttpMethod.GET, mkPath("/sites/{site_id}/endpoints/{endpoint_id}/healths", "site_id", siteId, "endpoint_id", endpointId), null, mkHeaders(false), new BaseResponseDeserializer<List<EndpointHealth>>() {}).body;
    }

    /**
     * Get the information required to install a new zone-owner.
     */
    public PairingInfo pairing_info() {
        return this.exchange(HttpMethod.GET, mkPath("/config/pairing-info"), null, mkHeaders(false), new BaseResponseDeserializer<PairingInfo>() {}).body;
    }

    /**
     * Pair with an existing zone-owner (public api).
     */
    public ClusterJoinResponse cluster_join(ClusterJoinRequest _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/config/join"), _payload, mkHeaders(true), new BaseResponseDeserializer<ClusterJoinResponse>() {}).body;
    }

    /**
     * Takeover as zone-owner while still having a zone joined.
     */
    public Void cluster_takeover() {
        // Of the POST calls under /config, this is the only one that sends no body, so it also
        // sends no Content-Type.
        return this.exchange(HttpMethod.POST, mkPath("/config/takeover"), null, mkHeaders(false), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * Pair with an existing zone-owner (internal api).
     */
    public InternalJoinResponse cluster_join_internal(InternalJoinRequest _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/config/join-internal"), _payload, mkHeaders(true), new BaseResponseDeserializer<InternalJoinResponse>() {}).body;
    }

    /**
     * Restart the zone-owner postgres replication subscription using given db endpoint.
     */
    public Void restart_pg_replication(DatabaseEndpoint _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/config/restart-pg-replication"), _payload, mkHeaders(true), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * List the local nodes.
     */
    public List<LocalNode> get_local_nodes() {
        // The template ends with a slash. mkPath only touches /{...} segments, so the request path
        // keeps that trailing slash.
        return this.exchange(HttpMethod.GET, mkPath("/config/nodes/"), null, mkHeaders(false), new BaseResponseDeserializer<List<LocalNode>>() {}).body;
    }

    /**
     * Set node endpoints.
     */
    public LocalNode node_endpoints_set(UUID nodeId, NodeEndpointsRequest _payload) {
        // nodeId fills {node_id}; the updated LocalNode is returned as the body.
        return this.exchange(HttpMethod.POST, mkPath("/config/nodes/{node_id}/endpoints", "node_id", nodeId), _payload, mkHeaders(true), new BaseResponseDeserializer<LocalNode>() {}).body;
    }

    /**
     * Scan tls certificate for a service.
     */
    public TlsScanResult tls_scan(NewEndpoint _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/config/tls-scan"), _payload, mkHeaders(true), new BaseResponseDeserializer<TlsScanResult>() {}).body;
    }

    /**
     * Download the vsphere CA certificates from Platform Services Controller.
     */
    public List<String> vsphere_ca_certs(NewEndpoint _payload) {
        // The body is deserialized as a plain list of strings, with no further typing.
        return this.exchange(HttpMethod.POST, mkPath("/config/vsphere-ca-certs"), _payload, mkHeaders(true), new BaseResponseDeserializer<List<String>>() {}).body;
    }

    /**
     * List all VIM Servers.
     */
    public List<VimServer> vims_list() {
        return this.exchange(HttpMethod.GET, mkPath("/config/vim-servers"), null, mkHeaders(false), new BaseResponseDeserializer<List<VimServer>>() {}).body;
    }

    /**
     * Register a new VIM Server.
     */
    public VimServer vims_register(RegisterVimServer _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/config/vim-servers"), _payload, mkHeaders(true), new BaseResponseDeserializer<VimServer>() {}).body;
    }

    /**
     * Delete a VIM Server.
     */
    public Void vims_delete(UUID vimId) {
        return this.exchange(HttpMethod.DELETE, mkPath("/config/vim-servers/{vim_id}", "vim_id", vimId), null, mkHeaders(false), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * List authentication domains for vim server.
     */
    public List<VimAuthenticationDomain> vims_domains_list(UUID vimId) {
        return this.exchange(HttpMethod.GET, mkPath("/config/vim-servers/{vim_id}/authn-domains", "vim_id", vimId), null, mkHeaders(false), new BaseResponseDeserializer<List<VimAuthenticationDomain>>() {}).body;
    }

    /**
     * List users in a authentication domain.
     */
    public List<VimUserAccount> vims_list_users(UUID vimId, ListDomainRequest _payload) {
        // Uses POST with a ListDomainRequest body rather than a query string on a GET to select
        // the domain.
        return this.exchange(HttpMethod.POST, mkPath("/config/vim-servers/{vim_id}/list-users", "vim_id", vimId), _payload, mkHeaders(true), new BaseResponseDeserializer<List<VimUserAccount>>() {}).body;
    }

    /**
     * Get node role.
     */
    public NodeRole get_role() {
        return this.exchange(HttpMethod.GET, mkPath("/config/role"), null, mkHeaders(false), new BaseResponseDeserializer<NodeRole>() {}).body;
    }

    /**
     * Get information about the service.
     */
    public About diagnostics_about() {
        return this.exchange(HttpMethod.GET, mkPath("/diagnostics/about"), null, mkHeaders(false), new BaseResponseDeserializer<About>() {}).body;
    }

    /**
     * Get service status information.
     */
    public About diagnostics_health() {
        // Returns the same About type as diagnostics_about; only the path differs.
        return this.exchange(HttpMethod.GET, mkPath("/diagnostics/health"), null, mkHeaders(false), new BaseResponseDeserializer<About>() {}).body;
    }

    /**
     * Get database replication state of receiving node (zone owner only).
     */
    public IncomingPgReplication diagnostics_incoming_pg_replication() {
        return this.exchange(HttpMethod.GET, mkPath("/diagnostics/incoming-pg-replication"), null, mkHeaders(false), new BaseResponseDeserializer<IncomingPgReplication>() {}).body;
    }

    /**
     * Get database replication state of sending node.
     */
    public OutgoingPgReplication diagnostics_outgoing_pg_replication() {
        return this.exchange(HttpMethod.GET, mkPath("/diagnostics/outgoing-pg-replication"), null, mkHeaders(false), new BaseResponseDeserializer<OutgoingPgReplication>() {}).body;
    }

    /**
     * List tasks.
     */
    public List<Task> tasks_list(UUID qSiteId) {
        // siteId is again an optional query; leaving it null sends a bare GET /tasks.
        return this.exchange(HttpMethod.GET, mkPath("/tasks") + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<Task>>() {}).body;
    }

    /**
     * Get task.
     */
    public Task tasks_get(UUID taskId, UUID qSiteId) {
        // Accepts the optional site query, while tasks_get_result below takes no site parameter.
        return this.exchange(HttpMethod.GET, mkPath("/tasks/{task_id}", "task_id", taskId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Get task result.
     */
    public Map<String, Object> tasks_get_result(UUID taskId) {
        // The result is typed only as Map<String, Object>, so callers must cast nested values
        // themselves.
        return this.exchange(HttpMethod.GET, mkPath("/tasks/{task_id}/result", "task_id", taskId), null, mkHeaders(false), new BaseResponseDeserializer<Map<String, Object>>() {}).body;
    }

    /**
     * List vcenters.
     */
    public List<VimServer> inv_vcenters(UUID qSiteId) {
        // The elements have the same VimServer type that vims_list returns.
        return this.exchange(HttpMethod.GET, mkPath("/inventory/vcenters") + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<VimServer>>() {}).body;
    }

    /**
     * List vmware vms.
     */
    public List<VirtualMachine> inv_vms(UUID vimId, UUID qSiteId) {
        return this.exchange(HttpMethod.GET, mkPath("/inventory/{vim_id}/vms", "vim_id", vimId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<VirtualMachine>>() {}).body;
    }

    /**
     * List compute resource datastores.
     */
    public List<Datastore> inv_compute_resource_datastores(UUID vimId, String computeResourceId, UUID qSiteId) {
        // computeResourceId is a String rather than a UUID, and mkPath inserts its text as given,
        // as it does for every value.
        return this.exchange(HttpMethod.GET, mkPath("/inventory/{vim_id}/compute-resources/{compute_resource_id}/datastores", "vim_id", vimId, "compute_resource_id", computeResourceId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<Datastore>>() {}).body;
    }

    /**
     * List eligible resource pool networks.
     */
    public List<Network> inv_resource_pool_networks(UUID vimId, String resourcePoolId, UUID qSiteId) {
        // The resource pool id fills the compute-resources segment of the path, so this call
        // differs from inv_compute_resource_datastores only in the final segment and the element
        // type.
        return this.exchange(HttpMethod.GET, mkPath("/inventory/{vim_id}/compute-resources/{resource_pool_id}/networks", "vim_id", vimId, "resource_pool_id", resourcePoolId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<Network>>() {}).body;
    }

    /**
     * List datastores.
     */
    public List<Datastore> inv_datastores(UUID vimId, UUID qSiteId) {
        return this.exchange(HttpMethod.GET, mkPath("/inventory/{vim_id}/datastores", "vim_id", vimId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<List<Datastore>>() {}).body;
    }

    /**
     * Get root folder.
     */
    public VimInventoryItem inv_root_folder(UUID vimId, UUID qSiteId) {
        return this.exchange(HttpMethod.GET, mkPath("/inventory/{vim_id}/root-folder", "vim_id", vimId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<VimInventoryItem>() {}).body;
    }

    /**
     * List subfolders of a compute folder.
     */
    public VimInventoryItem inv_compute(UUID vimId, String folderId, UUID qSiteId) {
        // vimId and folderId fill two consecutive segments under /inventory. This call and
        // inv_vm_folder differ only in their last segment, compute-folders versus vm-folders.
        return this.exchange(HttpMethod.GET, mkPath("/inventory/{vim_id}/{folder_id}/compute-folders", "vim_id", vimId, "folder_id", folderId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<VimInventoryItem>() {}).body;
    }

    /**
     * List subfolders of a virtual machine folder.
     */
    public VimInventoryItem inv_vm_folder(UUID vimId, String folderId, UUID qSiteId) {
        return this.exchange(HttpMethod.GET, mkPath("/inventory/{vim_id}/{folder_id}/vm-folders", "vim_id", vimId, "folder_id", folderId) + mkQuery("siteId", qSiteId), null, mkHeaders(false), new BaseResponseDeserializer<VimInventoryItem>() {}).body;
    }

    /**
     * List migration templates.
     */
    public ColdMigrationTemplateItems cold_mig_templates(String qName, String qManagedBy, String qOffset, String qLimit) {
        // All four filters are optional Strings and each null one is left out. For example,
        // passing only qOffset "0" and qLimit "50" gives ?offset=0&limit=50. Values are
        // URL-encoded; names are not.
        return this.exchange(HttpMethod.GET, mkPath("/os-based/migration-templates") + mkQuery("name", qName, "managedBy", qManagedBy, "offset", qOffset, "limit", qLimit), null, mkHeaders(false), new BaseResponseDeserializer<ColdMigrationTemplateItems>() {}).body;
    }

    /**
     * Create a new migration template.
     */
    public ColdMigrationTemplate create_mig_template(ColdMigrationTemplateRequest _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/os-based/migration-templates"), _payload, mkHeaders(true), new BaseResponseDeserializer<ColdMigrationTemplate>() {}).body;
    }

    /**
     * List all migration templates.
     */
    public ColdMigrationTemplateItems cold_mig_all_templates() {
        // The /all suffix is a literal segment, not a placeholder, so it passes through mkPath
        // unchanged.
        return this.exchange(HttpMethod.GET, mkPath("/os-based/migration-templates/all"), null, mkHeaders(false), new BaseResponseDeserializer<ColdMigrationTemplateItems>() {}).body;
    }

    /**
     * Create download cookie for iso image transfers.
     */
    public IsoCookie cold_mig_download_cookie(UUID migTemplateId) {
        // POST without a body, so no Content-Type is sent. The path uses the singular
        // migration-template segment, while the listing calls use the plural.
        return this.exchange(HttpMethod.POST, mkPath("/os-based/migration-template/{mig_template_id}/cookie", "mig_template_id", migTemplateId), null, mkHeaders(false), new BaseResponseDeserializer<IsoCookie>() {}).body;
    }

    /**
     * Request a change of the development settings for a migration template.
     */
    public ColdMigrationTemplateDevSettings mig_template_devel(UUID migTemplateId, ColdMigrationTemplateDevSettings _payload) {
        // Sends and receives the same ColdMigrationTemplateDevSettings type.
        return this.exchange(HttpMethod.POST, mkPath("/os-based/migration-template/{mig_template_id}/dev-settings", "mig_template_id", migTemplateId), _payload, mkHeaders(true), new BaseResponseDeserializer<ColdMigrationTemplateDevSettings>() {}).body;
    }

    /**
     * Get a migration template.
     */
    public ColdMigrationTemplate get_cold_mig_template(UUID migTemplateId) {
        return this.exchange(HttpMethod.GET, mkPath("/os-based/migration-template/{mig_template_id}", "mig_template_id", migTemplateId), null, mkHeaders(false), new BaseResponseDeserializer<ColdMigrationTemplate>() {}).body;
    }

    /**
     * Update an existing migration template.
     */
    public ColdMigrationTemplate update_mig_template(UUID migTemplateId, ColdMigrationTemplateRequest _payload) {
        // PUT replaces the template at the path that get_cold_mig_template reads and
        // delete_mig_template removes.
        return this.exchange(HttpMethod.PUT, mkPath("/os-based/migration-template/{mig_template_id}", "mig_template_id", migTemplateId), _payload, mkHeaders(true), new BaseResponseDeserializer<ColdMigrationTemplate>() {}).body;
    }

    /**
     * Delete an existing migration template.
     */
    public Void delete_mig_template(UUID migTemplateId) {
        return this.exchange(HttpMethod.DELETE, mkPath("/os-based/migration-template/{mig_template_id}", "mig_template_id", migTemplateId), null, mkHeaders(false), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * Prepare migration iso file for offline migrations.
     */
    public Task cold_mig_prepare_iso() {
        return this.exchange(HttpMethod.POST, mkPath("/os-based/cold-migrations-prepare-iso"), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Cleanup iso file for offline migrations.
     */
    public Task cold_mig_cleanup_iso() {
        // Same path as cold_mig_prepare_iso; only the HTTP method differs (DELETE instead of
        // POST), and both return a Task.
        return this.exchange(HttpMethod.DELETE, mkPath("/os-based/cold-migrations-prepare-iso"), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * List cold migrations.
     */
    public ColdMigrationItems cold_mig_list(String qName, String qManagedBy, String qOffset, String qLimit) {
        // Takes the same four optional filters as cold_mig_templates and encodes them the same
        // way.
        return this.exchange(HttpMethod.GET, mkPath("/os-based/cold-migrations") + mkQuery("name", qName, "managedBy", qManagedBy, "offset", qOffset, "limit", qLimit), null, mkHeaders(false), new BaseResponseDeserializer<ColdMigrationItems>() {}).body;
    }

    /**
     * Start a new cold migration.
     */
    public ColdMigration cold_mig_start(ColdMigrationRequest _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/os-based/cold-migrations"), _payload, mkHeaders(true), new BaseResponseDeserializer<ColdMigration>() {}).body;
    }

    /**
     * Get a cold migration.
     */
    public ColdMigration cold_mig_get(UUID coldMigrationId) {
        return this.exchange(HttpMethod.GET, mkPath("/os-based/cold-migrations/{cold_migration_id}", "cold_migration_id", coldMigrationId), null, mkHeaders(false), new BaseResponseDeserializer<ColdMigration>() {}).body;
    }

    /**
     * Stop all jobs and cleanup cold migration.
     */
    public Task cold_mig_stop(UUID coldMigrationId) {
        // This DELETE expects a Task body, while other DELETE calls such as delete_mig_template
        // expect Void.
        return this.exchange(HttpMethod.DELETE, mkPath("/os-based/cold-migrations/{cold_migration_id}", "cold_migration_id", coldMigrationId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Set the placement for a cold migration.
     */
    public ColdMigration cold_mig_placement(UUID coldMigrationId, VmPlacement _payload) {
        return this.exchange(HttpMethod.POST, mkPath("/os-based/cold-migrations/{cold_migration_id}/placement", "cold_migration_id", coldMigrationId), _payload, mkHeaders(true), new BaseResponseDeserializer<ColdMigration>() {}).body;
    }

    /**
     * Creates management record of OS based VM.
     */
    public Void cold_mig_manage(UUID coldMigrationId, ColdMigManageRequest _payload) {
        // The body type is Void, so the returned value is always null.
        return this.exchange(HttpMethod.POST, mkPath("/os-based/cold-migrations/{cold_migration_id}/manage", "cold_migration_id", coldMigrationId), _payload, mkHeaders(true), new BaseResponseDeserializer<Void>() {}).body;
    }

    /**
     * Sync difference using changed block tracking.
     */
    public Task cold_mig_sync(UUID coldMigrationId) {
        return this.exchange(HttpMethod.POST, mkPath("/os-based/cold-migrations/{cold_migration_id}/sync", "cold_migration_id", coldMigrationId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Migrates disks to vSphere VM on shared storage.
     */
    public Task cold_mig_migrate(UUID coldMigrationId) {
        return this.exchange(HttpMethod.POST, mkPath("/os-based/cold-migrations/{cold_migration_id}/migrate", "cold_migration_id", coldMigrationId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Fix up VMs vSphere setup.
     */
    public Task cold_mig_fixup(UUID coldMigrationId) {
        // The sync, migrate and fix-up calls are all bodiless POSTs that return a Task. Nothing in
        // this class enforces an order among them.
        return this.exchange(HttpMethod.POST, mkPath("/os-based/cold-migrations/{cold_migration_id}/fix-up", "cold_migration_id", coldMigrationId), null, mkHeaders(false), new BaseResponseDeserializer<Task>() {}).body;
    }

    /**
     * Get a disk progress.
     */
    public DiskProgress cold_mig_disk_progress_get(UUID coldMigrationId, UUID coldMigrationDiskId) {
        // Two UUIDs fill the migration and disk segments. This path is the cold_mig_stream_disk
        // path with a /progress suffix.
        return this.exchange(HttpMethod.GET, mkPath("/os-based/cold-migrations/{cold_migration_id}/disks/{cold_migration_disk_id}/progress", "cold_migration_id", coldMigrationId, "cold_migration_disk_id", coldMigrationDiskId), null, mkHeaders(false), new BaseResponseDeserializer<DiskProgress>() {}).body;
    }

    /**
     * Put data for a cold migration disk.
     */
    public UploadResult cold_mig_stream_disk(UUID coldMigrationId, UUID coldMigrationDiskId, InputStream _payload) {
        // The InputStream goes to exchange as the payload object, with withContent set to true
        // like the other payload calls. This method neither reads nor closes the stream, so
        // exchange decides how it is consumed and closing is left to the caller.
        return this.exchange(HttpMethod.PUT, mkPath("/os-based/cold-migrations/{cold_migration_id}/disks/{cold_migration_disk_id}", "cold_migration_id", coldMigrationId, "cold_migration_disk_id", coldMigrationDiskId), _payload, mkHeaders(true), new BaseResponseDeserializer<UploadResult>() {}).body;
    }

}
