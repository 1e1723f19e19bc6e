package com.vmware.h4dm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class H4dmClientMigrationTest extends StandInTestBase {

    /**
     * The single disk request sets disk diskId to 4096 bytes; that size comes back both in the
     * started migration's disk list and as the total of the disk's progress.
     */
    private static ColdMigration start(String machineName, UUID diskId) {
        return client.cold_mig_start(new ColdMigrationRequest(null, machineName, "otherGuest64", true,
                ColdMigrationFirmware.UEFI, false, 1, 2, 2048L, 1, List.of(new ColdMigrationDiskRequest(diskId, 4096L)),
                "token", null));
    }

    @Test
    void inventoryIsReadFromARegisteredVimServer() throws Exception {
        // The returned id string serves both as the UUID that the inventory calls take and as the
        // path segment under which seed stores that server's inventory.
        VimServer vim = client.vims_register(
                new RegisterVimServer("vc-inv.test", List.of(), "admin@inv.test", "pw"));
        UUID vimId = UUID.fromString(vim.id);
        String inventory = "/inventory/" + vim.id;
        // Entries POSTed to a collection are read back below as list elements, while PUT stores
        // the single objects that the folder and compute calls return.
        seed("POST", inventory + "/vms", "{\"name\":\"vm-a\",\"cpus\":2}");
        seed("POST", inventory + "/datastores", "{\"name\":\"ds-a\"}");
        seed("POST", inventory + "/compute-resources/domain-c1/datastores", "{\"name\":\"ds-c1\"}");
        seed("POST", inventory + "/compute-resources/resgroup-1/networks", "{\"name\":\"net-a\"}");
        seed("PUT", inventory + "/root-folder", "{\"id\":\"group-d1\",\"entityType\":\"Folder\"}");
        seed("PUT", inventory + "/group-h1/compute-folders", "{\"children\":[{\"id\":\"domain-c1\"}]}");
        seed("PUT", inventory + "/group-v1/vm-folders", "{\"id\":\"group-v1\",\"name\":\"vms\"}");

        // contains relies on the listed VimServer being equal to the one that registration
        // returned.
        assertTrue(client.inv_vcenters(null).contains(vim));
        assertEquals(2, client.inv_vms(vimId, null).get(0).cpus);
        assertEquals("ds-a", client.inv_datastores(vimId, null).get(0).name);
        assertEquals("ds-c1", client.inv_compute_resource_datastores(vimId, "domain-c1", null).get(0).name);
        assertEquals("net-a", client.inv_resource_pool_networks(vimId, "resgroup-1", null).get(0).name);
        // The stored string "Folder" must map onto the enum constant VimEntityType.Folder.
        assertEquals(VimEntityType.Folder, client.inv_root_folder(vimId, null).entityType);
        assertEquals("domain-c1", client.inv_compute(vimId, "group-h1", null).children.get(0).id);
        assertEquals("vms", client.inv_vm_folder(vimId, "group-v1", null).name);
    }

    @Test
    void migrationTemplateIsCreatedFoundUpdatedAndDeleted() {
        ColdMigrationTemplateRequest request = new ColdMigrationTemplateRequest(
                List.of(new NewColdEndpoint(ColdEndpointType.Management, "https://mgmt.test", null, null, null, null)),
                "tpl-a", true, false, 4, null, "owner-a", null);
        ColdMigrationTemplate created = client.create_mig_template(request);
        assertEquals("https://mgmt.test", created.endpoints.get(0).url);
        assertEquals(List.of(created), client.cold_mig_templates("tpl-a", "owner-a", "0", "10").items);
        assertEquals("GET /os-based/migration-templates?name=tpl-a&managedBy=owner-a&offset=0&limit=10",
                service.lastRequest());
        assertEquals(List.of(created), client.cold_mig_all_templates().items);
        assertEquals(created, client.get_cold_mig_template(created.id));
        // with_name changes only the name, and the read that follows shows the update was stored
        // rather than only echoed.
        assertEquals("tpl-b", client.update_mig_template(created.id, request.with_name("tpl-b")).name);
        assertEquals("tpl-b", client.get_cold_mig_template(created.id).name);
        assertTrue(client.mig_template_devel(created.id, new ColdMigrationTemplateDevSettings(true)).enableSshd);
        assertNotNull(client.cold_mig_download_cookie(created.id).cookie);
        client.delete_mig_template(created.id);
        // A total of 0 holds because no other test in this class creates a template in the shared
        // service.
        assertEquals(0L, client.cold_mig_all_templates().total);
    }

    @Test
    void coldMigrationIsStartedPlacedManagedMigratedAndStopped() {
        // The assertions expect each returned task to be finished already, with no polling.
        assertEquals(TaskState.SUCCEEDED, client.cold_mig_prepare_iso().state);
        assertEquals(TaskState.SUCCEEDED, client.cold_mig_cleanup_iso().state);
        UUID diskId = UUID.randomUUID();
        ColdMigration started = start("vm-a", diskId);
        assertEquals(List.of(new ColdMigrationDisk(diskId, null, 4096L)), started.disks);
        // Filtering by "vm-a" keeps out the "vm-disk" migration of the streaming test, whichever
        // test runs first.
        assertEquals(List.of(started), client.cold_mig_list("vm-a", null, null, null).items);
        VmPlacement placement = new VmPlacement("vim-1", "folder-1", "pool-1", "host-1", "ds-1");
        assertEquals(placement, client.cold_mig_placement(started.id, placement).placement);
        client.cold_mig_manage(started.id, new ColdMigManageRequest("owner-b", null));
        assertEquals("owner-b", client.cold_mig_get(started.id).managedBy);
        // List.of runs sync, migrate, fixup and stop in that order before any state is checked.
        for (Task task : List.of(client.cold_mig_sync(started.id), client.cold_mig_migrate(started.id),
                client.cold_mig_fixup(started.id), client.cold_mig_stop(started.id))) {
            assertEquals(TaskState.SUCCEEDED, task.state);
        }
        // Stop removes the migration, so the filtered list is empty afterwards.
        assertEquals(0L, client.cold_mig_list("vm-a", null, null, null).total);
    }

    @Test
    void streamedDiskMovesItsProgressByTheBytesSent() {
        UUID diskId = UUID.randomUUID();
        ColdMigration migration = start("vm-disk", diskId);
        // Each upload reports only its own chunk size, 1000 and then 500, while the disk's offset
        // adds them up: 1000 + 500 = 1500 of the 4096 total.
        for (int size : new int[] {1000, 500}) {
            assertEquals((long) size, client.cold_mig_stream_disk(migration.id, diskId,
                    new ByteArrayInputStream(new byte[size])).uploadedBytes);
        }
        DiskProgress progress = client.cold_mig_disk_progress_get(migration.id, diskId);
        assertEquals(1500L, progress.offset);
        assertEquals(4096L, progress.total);
    }
}
