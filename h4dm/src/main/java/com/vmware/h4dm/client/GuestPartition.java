/*
 * Holds four nullable values, a String lvmVolumeId, a UUID diskId, an Integer partitionNumber and
 * a String subvolume, in an immutable object that Jackson builds through the annotated
 * constructor. Changes go through with_ methods returning new objects, and equality and hashing
 * use all four values.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class GuestPartition{
    public final String lvmVolumeId;
    /**
     * Typed as UUID, so Jackson converts the JSON text during deserialization and fails on text it
     * cannot parse as a UUID; equality then compares UUID values rather than strings.
     */
    public final UUID diskId;
    /**
     * Any Integer is kept, including zero or negatives; no numbering base is assumed here.
     */
    public final Integer partitionNumber;
    public final String subvolume;

    public GuestPartition() {
        this(null, null, null, null);
    }

    @JsonCreator
    public GuestPartition(
            @JsonProperty("lvmVolumeId") String lvmVolumeId,
            @JsonProperty("diskId") UUID diskId,
            @JsonProperty("partitionNumber") Integer partitionNumber,
            @JsonProperty("subvolume") String subvolume
    ) {
        this.lvmVolumeId = lvmVolumeId;
        this.diskId = diskId;
        this.partitionNumber = partitionNumber;
        this.subvolume = subvolume;
    }

    public GuestPartition with_lvmVolumeId(String lvmVolumeId) {
        return new GuestPartition(lvmVolumeId, diskId, partitionNumber, subvolume);
    }

    public GuestPartition with_diskId(UUID diskId) {
        return new GuestPartition(lvmVolumeId, diskId, partitionNumber, subvolume);
    }

    public GuestPartition with_partitionNumber(Integer partitionNumber) {
        return new GuestPartition(lvmVolumeId, diskId, partitionNumber, subvolume);
    }

    public GuestPartition with_subvolume(String subvolume) {
        return new GuestPartition(lvmVolumeId, diskId, partitionNumber, subvolume);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        GuestPartition that = (GuestPartition) other;
        return Objects.equals(lvmVolumeId, that.lvmVolumeId) &&
               Objects.equals(diskId, that.diskId) &&
               Objects.equals(partitionNumber, that.partitionNumber) &&
               Objects.equals(subvolume, that.subvolume);
    }

    @Override
    public int hashCode() {
        // Four nulls hash to 923521.
        return Objects.hash(lvmVolumeId, diskId, partitionNumber, subvolume);
    }

    @Override
    public String toString() {
        return "GuestPartition{" +
               "lvmVolumeId=" + lvmVolumeId +
               ", diskId=" + diskId +
               ", partitionNumber=" + partitionNumber +
               ", subvolume=" + subvolume +
               "}";
    }
}
