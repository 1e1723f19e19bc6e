/*
 * Models a virtual machine read from JSON: id, name, hardware version, cpus and memory as nullable
 * Integers, a VmPowerState and a list of VirtualMachineDisk records. Jackson builds it through the
 * annotated constructor, and each with_ method returns a copy with one field swapped. equals and
 * hashCode compare all seven fields, including each disk in order, so two machines that differ
 * only in one disk's capacity are unequal.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class VirtualMachine {
    //// BEGIN Raw record's key-value pairs
    public final String id;

    public final String name;

    /**
     * hardwareVersion is an opaque string; nothing here parses or orders it.
     */
    public final String hardwareVersion;

    /**
     * cpus and memory are boxed, so a value missing from the JSON stays null, and unboxing it to
     * int throws NullPointerException.
     */
    public final Integer cpus;

    public final Integer memory;

    public final VmPowerState powerState;

    /**
     * The disks list is held by reference and not copied. Its order matters to equals and
     * hashCode.
     */
    public final List<VirtualMachineDisk> disks;

    /**
     * Every field is null, including disks, so code iterating disks must check for null first.
     */
    public VirtualMachine() {
      this(null, null, null, null, null, null, null);
    }

    @JsonCreator
    public VirtualMachine(
        @JsonProperty("id") String id,
        @JsonProperty("name") String name,
        @JsonProperty("hardwareVersion") String hardwareVersion,
        @JsonProperty("cpus") Integer cpus,
        @JsonProperty("memory") Integer memory,
        @JsonProperty("powerState") VmPowerState powerState,
        @JsonProperty("disks") List<VirtualMachineDisk> disks
    ) {
      this.id = id;
      this.name = name;
      this.hardwareVersion = hardwareVersion;
      this.cpus = cpus;
      this.memory = memory;
      this.powerState = powerState;
      this.disks = disks;
    }

    /**
     * with_ calls can be chained. For example, vm.with_cpus(4).with_name("a") builds two new
     * objects and leaves vm unchanged, and every copy shares the same disks list reference as vm.
     */
    public VirtualMachine with_id(String id) {
      return new VirtualMachine(id, name, hardwareVersion, cpus, memory, powerState, disks);
    }

    public VirtualMachine with_name(String name) {
      return new VirtualMachine(id, name, hardwareVersion, cpus, memory, powerState, disks);
    }

    public VirtualMachine with_hardwareVersion(String hardwareVersion) {
      return new VirtualMachine(id, name, hardwareVersion, cpus, memory, powerState, disks);
    }

    public VirtualMachine with_cpus(Integer cpus) {
      return new VirtualMachine(id, name, hardwareVersion, cpus, memory, powerState, disks);
    }

    public VirtualMachine with_memory(Integer memory) {
      return new VirtualMachine(id, name, hardwareVersion, cpus, memory, powerState, disks);
    }

    public VirtualMachine with_powerState(VmPowerState powerState) {
      return new VirtualMachine(id, name, hardwareVersion, cpus, memory, powerState, disks);
    }

    public VirtualMachine with_disks(List<VirtualMachineDisk> disks) {
      return new VirtualMachine(id, name, hardwareVersion, cpus, memory, powerState, disks);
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
        VirtualMachine that = (VirtualMachine) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(id, that.id) &&
            Objects.equals(name, that.name) &&
            Objects.equals(hardwareVersion, that.hardwareVersion) &&
            Objects.equals(cpus, that.cpus) &&
            Objects.equals(memory, that.memory) &&
            Objects.equals(powerState, that.powerState) &&
            Objects.equals(disks, that.disks);
        //// END Do full equals() of all fields
    }

    /**
     * Covers the same seven fields as equals, keeping hashing consistent with it. The disks list
     * hashes through each VirtualMachineDisk.hashCode, so a change to any disk changes the result.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            id,
            name,
            hardwareVersion,
            cpus,
            memory,
            powerState,
            disks
        );
      //// END Do full hashCode() of all fields
    }

    /**
     * Prints the disks list through List.toString, which calls VirtualMachineDisk.toString for
     * each element.
     */
    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VirtualMachine{"
                +
                "id=" +
                id +
                ", " +
                "name=" +
                name +
                ", " +
                "hardwareVersion=" +
                hardwareVersion +
                ", " +
                "cpus=" +
                cpus +
                ", " +
                "memory=" +
                memory +
                ", " +
                "powerState=" +
                powerState +
                ", " +
                "disks=" +
                disks +
                "}";
        //// END Print all fields
    }
}
