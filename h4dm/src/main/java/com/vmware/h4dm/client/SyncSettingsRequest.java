/*
 * Immutable JSON data holder for a sync request: a sync type string, a snapshot UUID, and two
 * lists, one of SyncMetaKey and one of SyncDiskEntry elements. Jackson deserializes it through the
 * annotated constructor. The with_ methods return new instances with one field replaced, and
 * equals, hashCode and toString span all four fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class SyncSettingsRequest {

    public final String syncType;
    public final UUID snapshotUuid;
    public final List<SyncMetaKey> metaKeys;
    public final List<SyncDiskEntry> diskMap;

    public SyncSettingsRequest() {
        this(null, null, null, null);
    }

    @JsonCreator
    public SyncSettingsRequest(@JsonProperty("syncType") String syncType, @JsonProperty("snapshotUuid") UUID snapshotUuid, @JsonProperty("metaKeys") List<SyncMetaKey> metaKeys, @JsonProperty("diskMap") List<SyncDiskEntry> diskMap) {
        this.syncType = syncType;
        this.snapshotUuid = snapshotUuid;
        // The list references are stored as passed, without copying. A later change to the
        // caller's list therefore also changes this object's contents, its equals result and its
        // hash.
        this.metaKeys = metaKeys;
        this.diskMap = diskMap;
    }

    public SyncSettingsRequest with_syncType(String syncType) {
        return new SyncSettingsRequest(syncType, snapshotUuid, metaKeys, diskMap);
    }

    public SyncSettingsRequest with_snapshotUuid(UUID snapshotUuid) {
        return new SyncSettingsRequest(syncType, snapshotUuid, metaKeys, diskMap);
    }

    public SyncSettingsRequest with_metaKeys(List<SyncMetaKey> metaKeys) {
        // The new instance shares diskMap with this one, and metaKeys with the list passed in,
        // rather than copying either.
        return new SyncSettingsRequest(syncType, snapshotUuid, metaKeys, diskMap);
    }

    public SyncSettingsRequest with_diskMap(List<SyncDiskEntry> diskMap) {
        return new SyncSettingsRequest(syncType, snapshotUuid, metaKeys, diskMap);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SyncSettingsRequest that = (SyncSettingsRequest) other;
        // List equality goes element by element in order, so the same keys in a different order
        // make two requests unequal.
        return Objects.equals(this.syncType, that.syncType)
            && Objects.equals(this.snapshotUuid, that.snapshotUuid)
            && Objects.equals(this.metaKeys, that.metaKeys)
            && Objects.equals(this.diskMap, that.diskMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(syncType, snapshotUuid, metaKeys, diskMap);
    }

    @Override
    public String toString() {
        return "SyncSettingsRequest{" + "syncType=" + syncType + ", snapshotUuid=" + snapshotUuid + ", metaKeys=" + metaKeys + ", diskMap=" + diskMap + '}';
    }
}
