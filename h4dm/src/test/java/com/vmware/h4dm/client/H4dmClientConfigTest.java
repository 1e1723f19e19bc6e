/*
 * Checks the H4dmClient calls for tenants, locations, sites, cluster nodes, certificates, vim
 * servers and diagnostics against the running service and the logged-in client inherited from
 * StandInTestBase. Each test walks one resource through its lifecycle and verifies every step by
 * reading it back through a list or get call. The seed helper posts raw JSON straight into the
 * service wherever the client has nothing to read yet.
 */
package com.vmware.h4dm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class H4dmClientConfigTest extends StandInTestBase {

    @Test
    void tenantsAreCreatedMappedToVimsGivenUsersAndDeleted() {
        // Create, map a vim, add a user, remove the mapping, delete: each step is confirmed by
        // listing the tenant again.
        Tenant tenant = client.tenants_create(new CreateTenant("tenant-a"));
        assertTrue(client.tenants_list().contains(new Tenant(tenant.id, "tenant-a")));
        String vimId = UUID.randomUUID().toString();
        // The mapping answers with the tenant id as a string, so it is compared against
        // tenant.id.toString().
        TenantMapVimResponse mapping = client.tenants_map_vim(tenant.id, new TenantMapVimRequest(vimId, "vim-user", "pw"));
        assertEquals(List.of(tenant.id.toString(), "vim-user"), List.of(mapping.tenantId, mapping.username));
        assertEquals(List.of(vimId), client.tenants_list_vim_mappings(tenant.id).stream().map(m -> m.vimId).toList());
        assertEquals("Operator",
                client.tenants_add_user(tenant.id, new TenantAddUserRequest(vimId, "u@dom", "Operator")).role);
        TenantAddUserResponse user = client.tenant_list_users(tenant.id).get(0);
        assertEquals(List.of(tenant.id.toString(), "u@dom", "Operator"), List.of(user.tenant, user.name, user.role));
        // The vim id was made as a string and goes back to a UUID for removal; afterwards the
        // mapping list is empty.
        client.tenants_remove_vim_mapping(tenant.id, UUID.fromString(vimId));
        assertEquals(List.of(), client.tenants_list_vim_mappings(tenant.id));
        client.tenants_delete(tenant.id);
        assertFalse(client.tenants_list().stream().anyMatch(t -> t.id.equals(tenant.id)));
    }

    @Test
    void locationIsCreatedAndListed() {
        // Only owner and path are given; the location must come back with the path and show up in
        // the listing.
        Location created = client.create_location(new NewLocationRequest("owner-a", null, null, null, null, "/data/a"));
        assertEquals("/data/a", created.path);
        assertTrue(client.list_locations().contains(created));
    }

    @Test
    void siteIsPairedUpdatedReadAndDeleted() throws Exception {
        Site site = client.sites_pair(new PairParams(
                List.of(new NewEndpoint("https://peer.test", null, null, null, null)), new VcCookie("c")));
        assertTrue(client.sites_list().contains(site));
        assertEquals("site-b", client.site_update(site.id, new SiteUpdate("site-b", "second")).name);
        Endpoint endpoint = client.site_endpoints(site.id).get(0);
        assertEquals("https://peer.test", endpoint.url);
        // seed stores a node record under the site so site_nodes has something to return; lastSeen
        // 7 comes back as the long 7L.
        seed("POST", "/sites/" + site.id + "/nodes", "{\"lastSeen\":7}");
        assertEquals(7L, client.site_nodes(site.id).get(0).lastSeen);
        seed("POST", "/sites/" + site.id + "/endpoints/" + endpoint.id + "/healths", "{\"nodeId\":\"node-a\"}");
        // The endpoint id arrives as a string and is parsed to the UUID that the health call
        // expects.
        assertEquals("node-a", client.site_endpoint_healths(site.id, UUID.fromString(endpoint.id)).get(0).nodeId);
        client.site_delete(site.id);
        assertFalse(client.sites_list().stream().anyMatch(s -> s.id.equals(site.id)));
    }

    @Test
    void clusterAndNodeCallsReachTheService() {
        LocalNode node = client.get_local_nodes().get(0);
        assertEquals(List.of(node.id), client.pairing_info().nodes.stream().map(n -> n.id).toList());
        assertEquals(NodeRole.Primary, client.get_role());
        // Setting a node's endpoints returns the data URL, and the management URL then shows on
        // the local node listing.
        assertEquals("https://data.test", client.node_endpoints_set(node.id,
                new NodeEndpointsRequest("https://mgmt.test", "https://data.test")).esxiDataUrl);
        assertEquals("https://mgmt.test", client.get_local_nodes().get(0).esxiMgmtUrl);
        assertNotNull(client.cluster_join(new ClusterJoinRequest("https://owner.test", "pw", List.of(), null)));
        assertEquals("POST /config/join", service.lastRequest());
        UUID joining = UUID.randomUUID();
        // The random id joins as a new local node, and the answer carries a dbKey.
        assertNotNull(client.cluster_join_internal(new InternalJoinRequest(joining, "node-b.test", "hash", null)).dbKey);
        assertTrue(client.get_local_nodes().stream().anyMatch(n -> n.id.equals(joining)));
        client.cluster_takeover();
        assertEquals("POST /config/takeover", service.lastRequest());
        client.restart_pg_replication(new DatabaseEndpoint("db.test", 5432, "db", null));
        assertEquals("POST /config/restart-pg-replication", service.lastRequest());
    }

    @Test
    void certificatesAreScannedAndDownloaded() throws Exception {
        // The JDK's default cacerts store supplies a real certificate without any test file; the
        // first alias is used.
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        Path trusted = Path.of(System.getProperty("java.home"), "lib", "security", "cacerts");
        try (InputStream in = Files.newInputStream(trusted)) {
            store.load(in, null);
        }
        X509Certificate cert = (X509Certificate) store.getCertificate(store.aliases().nextElement());
        // PEM text is built by hand: the certificate's DER bytes, MIME base64 encoded, between the
        // BEGIN and END markers.
        String pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        TlsScanResult scan = client.tls_scan(new NewEndpoint("https://peer.test", null, pem, null, null));
        // The scan reports the serial number as lowercase hex, as BigInteger.toString(16) gives,
        // and the expiry as epoch milliseconds.
        assertEquals(cert.getSerialNumber().toString(16), scan.serialNumber);
        assertEquals(cert.getNotAfter().getTime(), scan.expiresOn);
        client.vims_register(new RegisterVimServer("vc-ca.test", List.of(pem), "admin@ca.test", "pw"));
        assertEquals(List.of(pem),
                client.vsphere_ca_certs(new NewEndpoint("https://vc-ca.test:443", null, null, null, null)));
    }

    @Test
    void vimServerIsRegisteredAskedForUsersAndDeleted() {
        VimServer vim = client.vims_register(new RegisterVimServer("vc-a.test", List.of(), "admin@dom-a.test", "pw"));
        assertTrue(client.vims_list().contains(vim));
        UUID id = UUID.fromString(vim.id);
        // The domain comes from the part of the admin user after @: "admin@dom-a.test" gives
        // "dom-a.test".
        assertEquals("dom-a.test", client.vims_domains_list(id).get(0).name);
        assertEquals("admin@dom-a.test",
                client.vims_list_users(id, new ListDomainRequest("dom-a.test")).get(0).principal);
        client.vims_delete(id);
        assertFalse(client.vims_list().contains(vim));
    }

    @Test
    void diagnosticsDescribeTheService() {
        About about = client.diagnostics_about();
        // about and health report the same instanceId, tying both answers to one running service.
        assertEquals(about.instanceId, client.diagnostics_health().instanceId);
        assertNotNull(about.runtimeId);
        assertFalse(client.diagnostics_incoming_pg_replication().isInRecoveryState);
        assertEquals(WalStatus.Reserved, client.diagnostics_outgoing_pg_replication().walStatus);
    }
}
