package com.vmware.h4dm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class H4dmClientReplicationTest extends StandInTestBase {

    @Test
    void replicationIsStartedSyncedFailedOverAndStopped() throws Exception {
        // The test expects the service to record the call as exactly "POST /replications".
        Task started = client.replication_start(null, new StartReplicationSettings().with_name("rep-a"));
        assertEquals(TaskState.SUCCEEDED, started.state);
        assertEquals("POST /replications", service.lastRequest());
        // The site id is random, yet the test expects "rep-a" to be listed, so the id is only
        // checked as a query parameter.
        UUID siteId = UUID.randomUUID();
        Replication replication = client.replications_list(siteId).stream()
                .filter(r -> "rep-a".equals(r.name)).findFirst().orElseThrow();
        assertEquals("GET /replications?siteId=" + siteId, service.lastRequest());

        // The store assigns the instance id, and createdAt 5 comes back as the instance's second
        // field.
        UUID instanceId = UUID.fromString(seed("POST", "/replications/" + replication.id + "/instances",
                "{\"createdAt\":5}").get("id").asText());
        assertEquals(List.of(new ReplicationInstance(instanceId, 5L)),
                client.replication_instances(replication.id, null));
        assertEquals(TaskState.SUCCEEDED, client.replication_sync(replication.id, null).state);
        Task failover = client.replication_failover(replication.id, null,
                new RecoverySettings(instanceId, null, true, SnapshotOptions.DoNothing));
        // The failover result names the instance given in RecoverySettings, as a string.
        assertEquals(instanceId.toString(), client.tasks_get_result(failover.id).get("instanceId"));
        assertEquals(TaskState.SUCCEEDED, client.replication_instance_retire(replication.id, instanceId, null).state);
        // Retiring the only instance leaves the list empty.
        assertEquals(List.of(), client.replication_instances(replication.id, null));
        assertEquals(TaskState.SUCCEEDED, client.replication_stop(replication.id, null).state);
        assertFalse(client.replications_list(null).contains(replication));
    }

    @Test
    void sourceReplicationIsSetUpSnapshottedSyncedAndStopped() {
        // The client chooses the id here, and the lookup below finds the source by it.
        UUID id = UUID.randomUUID();
        client.replication_setup_source(
                new SetupSourceSettings(id, UUID.randomUUID(), "vc-1", "vm-7", "src-a", null, null, 15L, true));
        SourceReplication source = client.replications_list_source().stream()
                .filter(s -> id.equals(s.id)).findFirst().orElseThrow();
        assertEquals("src-a", source.name);
        assertEquals("vm-7", source.vmId);
        Task snapshot = client.replication_source_snapshot(id, new SnapshotSettingsRequest(List.of(2000), "quiesced"));
        // The task result echoes the snapshot type under the key "snapshot_type".
        assertEquals("quiesced", client.tasks_get_result(snapshot.id).get("snapshot_type"));
        // All four calls run in list order before their states are checked, with stop last.
        for (Task task : List.of(
                client.replication_source_sync(id, new SyncSettingsRequest("Full", null, List.of(), List.of())),
                client.replication_source_retire_snapshot(id,
                        new RetireSnapshotRequest(List.of(2000), UUID.randomUUID())),
                client.replication_source_vm_info(id), client.replication_source_stop(id))) {
            assertEquals(TaskState.SUCCEEDED, task.state);
        }
        assertFalse(client.replications_list_source().stream().anyMatch(s -> id.equals(s.id)));
    }

    @Test
    void taskIsListedAndReadBackWithItsResult() {
        Task started = client.replication_start(null, new StartReplicationSettings().with_name("rep-t"));
        assertTrue(client.tasks_list(null).stream().anyMatch(t -> t.id.equals(started.id)));
        Task read = client.tasks_get(started.id, null);
        assertEquals(TaskState.SUCCEEDED, read.state);
        // The task is attributed to the OS user that StandInTestBase logged in as.
        assertEquals(USER, read.user);
        assertEquals("rep-t", client.tasks_get_result(started.id).get("name"));
    }
}
