/*
 * Immutable request that binds to JSON and pairs a list of integer disk keys with a snapshot UUID;
 * its snake_case JSON keys match the field names. The two with_ methods return copies with one
 * field replaced. equals, hashCode and toString use both fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class RetireSnapshotRequest {
    
    /**
     * The list is stored by reference as given. Equality is checked element by element in order,
     * so [1, 2] and [2, 1] are not equal.
     */
    public final List<Integer> disk_keys;

    public final UUID snapshot_uuid;

    public RetireSnapshotRequest()
    {
        this(null, null);
    }

    /**
     * The JSON keys disk_keys and snapshot_uuid bind to these parameters; under Jackson defaults,
     * an absent key arrives as null.
     */
    @JsonCreator
    public RetireSnapshotRequest(
        @JsonProperty("disk_keys") List<Integer> disk_keys, 
        @JsonProperty("snapshot_uuid") UUID snapshot_uuid)
    {
        this.disk_keys = disk_keys;
        this.snapshot_uuid = snapshot_uuid;
    }

    public RetireSnapshotRequest with_disk_keys(
        List<Integer> disk_keys)
    {
        return new RetireSnapshotRequest(disk_keys, this.snapshot_uuid);
    }

    public RetireSnapshotRequest with_snapshot_uuid(
        UUID snapshot_uuid)
    {
        return new RetireSnapshotRequest(this.disk_keys, snapshot_uuid);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        RetireSnapshotRequest that = (RetireSnapshotRequest)other;

        return (Objects.equals(this.disk_keys, that.disk_keys)) &&
           (Objects.equals(this.snapshot_uuid, that.snapshot_uuid));
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(disk_keys, snapshot_uuid);
    }

    @Override
    public String toString()
    {
        return "RetireSnapshotRequest{" +
            "disk_keys=" + this.disk_keys +
            ", snapshot_uuid=" + this.snapshot_uuid +
        "}";
    }

}
