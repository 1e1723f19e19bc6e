/*
 * Immutable request that binds to JSON, holding a list of integer disk keys and a snapshot_type
 * string; its snake_case JSON keys match the field names. Its two with_ methods return copies with
 * one field changed. equals, hashCode and toString use both fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class SnapshotSettingsRequest {
    
    /**
     * The list is kept as the caller's list. For equals, null and an empty list are different
     * values.
     */
    public final List<Integer> disk_keys;

    /**
     * snapshot_type is free text: this class checks no allowed values, and the comparison in
     * equals is case-sensitive.
     */
    public final String snapshot_type;

    public SnapshotSettingsRequest()
    {
        this(null, null);
    }

    /**
     * Jackson binds disk_keys and snapshot_type here; under default settings, absent keys become
     * null.
     */
    @JsonCreator
    public SnapshotSettingsRequest(
        @JsonProperty("disk_keys") List<Integer> disk_keys, 
        @JsonProperty("snapshot_type") String snapshot_type)
    {
        this.disk_keys = disk_keys;
        this.snapshot_type = snapshot_type;
    }

    public SnapshotSettingsRequest with_disk_keys(
        List<Integer> disk_keys)
    {
        return new SnapshotSettingsRequest(disk_keys, this.snapshot_type);
    }

    public SnapshotSettingsRequest with_snapshot_type(
        String snapshot_type)
    {
        return new SnapshotSettingsRequest(this.disk_keys, snapshot_type);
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

        SnapshotSettingsRequest that = (SnapshotSettingsRequest)other;

        return (Objects.equals(this.disk_keys, that.disk_keys)) &&
           (Objects.equals(this.snapshot_type, that.snapshot_type));
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(disk_keys, snapshot_type);
    }

    @Override
    public String toString()
    {
        return "SnapshotSettingsRequest{" +
            "disk_keys=" + this.disk_keys +
            ", snapshot_type=" + this.snapshot_type +
        "}";
    }

}
