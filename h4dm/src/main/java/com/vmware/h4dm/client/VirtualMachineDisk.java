package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Immutable JSON record for a single disk. key, capacity and diskType may each be null if absent.
 */
public class VirtualMachineDisk {
    //// BEGIN Raw record's key-value pairs
    public final Integer key;

    public final Long capacity;

    public final VirtualDiskType diskType;

    public VirtualMachineDisk() {
      this(null, null, null);
    }

    @JsonCreator
    public VirtualMachineDisk(
        @JsonProperty("key") Integer key,
        @JsonProperty("capacity") Long capacity,
        @JsonProperty("diskType") VirtualDiskType diskType
    ) {
      this.key = key;
      this.capacity = capacity;
      this.diskType = diskType;
    }

    public VirtualMachineDisk with_key(Integer key) {
      return new VirtualMachineDisk(key, capacity, diskType);
    }

    /**
     * This replaces only the capacity. The key and diskType are carried over as they are.
     */
    public VirtualMachineDisk with_capacity(Long capacity) {
      return new VirtualMachineDisk(key, capacity, diskType);
    }

    public VirtualMachineDisk with_diskType(VirtualDiskType diskType) {
      return new VirtualMachineDisk(key, capacity, diskType);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // Fields are compared with Objects.equals, so two nulls count as equal.
        VirtualMachineDisk that = (VirtualMachineDisk) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(key, that.key) &&
            Objects.equals(capacity, that.capacity) &&
            Objects.equals(diskType, that.diskType);
        //// END Do full equals() of all fields
    }

    /**
     * This must cover exactly the fields that equals compares.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            key,
            capacity,
            diskType
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VirtualMachineDisk{"
            +
            "key=" +
            key +
            ", " +
            "capacity=" +
            capacity +
            ", " +
            "diskType=" +
            diskType +
            "}";
    //// END Print all fields
    }
}
