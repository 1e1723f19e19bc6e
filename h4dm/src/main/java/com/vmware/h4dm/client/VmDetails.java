package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Immutable JSON record with a name and a disks list. The list is stored by reference and may be
 * null.
 */
public class VmDetails {
    //// BEGIN Raw record's key-value pairs
    public final String name;

    public final List<VmDisk> disks;

    public VmDetails() {
      this(null, null);
    }

    @JsonCreator
    public VmDetails(
        @JsonProperty("name") String name,
        @JsonProperty("disks") List<VmDisk> disks
    ) {
      this.name = name;
      this.disks = disks;
    }

    public VmDetails with_name(String name) {
      return new VmDetails(name, disks);
    }

    /**
     * This shares the given list without copying it.
     */
    public VmDetails with_disks(List<VmDisk> disks) {
      return new VmDetails(name, disks);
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
        // Disk order matters: the same disks in a different order make the objects unequal.
        VmDetails that = (VmDetails) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(name, that.name) &&
            Objects.equals(disks, that.disks);
        //// END Do full equals() of all fields
    }

    /**
     * The hash depends on every VmDisk's own hashCode.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            name,
            disks
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VmDetails{"
            +
            "name=" +
            name +
            ", " +
            "disks=" +
            disks +
            "}";
    //// END Print all fields
    }
}
