/*
 * Holds one cold-migration record as an immutable value that Jackson builds from JSON through the
 * annotated constructor, mapping each named property to a final public field. Every field is a
 * nullable object type, so a property missing from the JSON or never set stays null rather than
 * taking a primitive default. Changes go through the with_ methods, each of which returns a new
 * instance that copies the other fields and replaces one, so chaining them from the empty
 * constructor builds a value step by step. equals, hashCode and toString cover the same nineteen
 * fields, so two records compare equal only when every field matches, nested disks included.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * No method assigns a field after construction, but final fixes only the references: the disks
 * list and the nested objects keep whatever mutability their own types have.
 */
public class ColdMigration {
    public final UUID id;
    public final UUID migTemplateId;
    public final Long createdAt;
    public final String machineName;
    public final Long lastSourceCheckin;
    /**
     * Boolean, Integer and Long fields use wrapper types so that null can mean not given; code
     * that unboxes one, for example by using netCompression directly in an if, throws
     * NullPointerException when the field is null.
     */
    public final Boolean netCompression;
    public final ColdMigrationState state;
    public final ColdMigrationFirmware firmware;
    public final Boolean secureBoot;
    public final Integer cpuSockets;
    public final Integer cpuCoresPerSocket;
    public final Long totalMemory;
    public final Integer nics;
    /**
     * The list is stored by reference as passed in, so a later change to that list by whoever
     * still holds it is seen by this object and by every copy a with_ method produces; it may also
     * be null.
     */
    public final List<ColdMigrationDisk> disks;
    public final String confirmationToken;
    public final String managedBy;
    public final VmPlacement placement;
    public final String migratedVmId;
    public final String migratedVmName;


    /**
     * Creates an instance with every field null, the starting point for chained with_ calls; for
     * example new ColdMigration().with_machineName("vm-a").with_cpuSockets(2) gives a record where
     * only those two fields are set.
     */
    public ColdMigration() {
        this(null, null, null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, null, null, null, null);
    }

    /**
     * Jackson calls this constructor when reading JSON and matches each argument by the name in
     * its JsonProperty annotation, not by position; a property absent from the input arrives as
     * null. The argument order must stay in step with the no-argument constructor and every with_
     * method, which pass all nineteen values positionally. Several neighbours share a type
     * (cpuSockets and cpuCoresPerSocket, confirmationToken and managedBy, migratedVmId and
     * migratedVmName), so a swapped order would still compile.
     */
    @JsonCreator
    public ColdMigration(
        @JsonProperty("id") UUID id,
        @JsonProperty("migTemplateId") UUID migTemplateId,
        @JsonProperty("createdAt") Long createdAt,
        @JsonProperty("machineName") String machineName,
        @JsonProperty("lastSourceCheckin") Long lastSourceCheckin,
        @JsonProperty("netCompression") Boolean netCompression,
        @JsonProperty("state") ColdMigrationState state,
        @JsonProperty("firmware") ColdMigrationFirmware firmware,
        @JsonProperty("secureBoot") Boolean secureBoot,
        @JsonProperty("cpuSockets") Integer cpuSockets,
        @JsonProperty("cpuCoresPerSocket") Integer cpuCoresPerSocket,
        @JsonProperty("totalMemory") Long totalMemory,
        @JsonProperty("nics") Integer nics,
        @JsonProperty("disks") List<ColdMigrationDisk> disks,
        @JsonProperty("confirmationToken") String confirmationToken,
        @JsonProperty("managedBy") String managedBy,
        @JsonProperty("placement") VmPlacement placement,
        @JsonProperty("migratedVmId") String migratedVmId,
        @JsonProperty("migratedVmName") String migratedVmName) {

        // Values are stored as given with no checks, so any mix of nulls or out-of-range numbers
        // is accepted.
        this.id = id;
        this.migTemplateId = migTemplateId;
        this.createdAt = createdAt;
        this.machineName = machineName;
        this.lastSourceCheckin = lastSourceCheckin;
        this.netCompression = netCompression;
        this.state = state;
        this.firmware = firmware;
        this.secureBoot = secureBoot;
        this.cpuSockets = cpuSockets;
        this.cpuCoresPerSocket = cpuCoresPerSocket;
        this.totalMemory = totalMemory;
        this.nics = nics;
        this.disks = disks;
        this.confirmationToken = confirmationToken;
        this.managedBy = managedBy;
        this.placement = placement;
        this.migratedVmId = migratedVmId;
        this.migratedVmName = migratedVmName;
    }

    /**
     * Returns a new record that differs only in id; this object is left as it was, and the other
     * references, disks among them, are reused as they are.
     */
    public ColdMigration with_id(UUID id) {
        return new ColdMigration(
           id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Rebuilds through the full constructor, so only the argument in the migTemplateId position
     * takes the new value and the other eighteen come from this object.
     */
    public ColdMigration with_migTemplateId(UUID migTemplateId) {
        return new ColdMigration(
           this.id,
           migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Passing null clears createdAt in the copy; there is no separate method for removing a field.
     */
    public ColdMigration with_createdAt(Long createdAt) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * The result is a distinct object, and since equals compares all fields it equals this one
     * only when the new machineName equals the current one.
     */
    public ColdMigration with_machineName(String machineName) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Keep the returned value: the receiver still holds the old lastSourceCheckin, and each call
     * builds a whole new record.
     */
    public ColdMigration with_lastSourceCheckin(Long lastSourceCheckin) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Accepts null as well as true or false, giving three states that equals tells apart.
     */
    public ColdMigration with_netCompression(Boolean netCompression) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * The new state is stored without being checked against the current one, so any change between
     * ColdMigrationState values, including to null, is allowed here.
     */
    public ColdMigration with_state(ColdMigrationState state) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Any ColdMigrationFirmware constant or null may be set; nothing ties this value to
     * secureBoot, so the two are updated independently.
     */
    public ColdMigration with_firmware(ColdMigrationFirmware firmware) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Only secureBoot changes; firmware is carried over as it is, whatever its value.
     */
    public ColdMigration with_secureBoot(Boolean secureBoot) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * cpuSockets and cpuCoresPerSocket are set by separate calls and never combined in this class,
     * so no product of the two is computed or checked here.
     */
    public ColdMigration with_cpuSockets(Integer cpuSockets) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Zero or negative counts are accepted, since the constructor validates nothing.
     */
    public ColdMigration with_cpuCoresPerSocket(Integer cpuCoresPerSocket) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * The Long is carried as is; no unit conversion or rounding happens in this class.
     */
    public ColdMigration with_totalMemory(Long totalMemory) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * nics is a single Integer, unlike disks, which is a list of ColdMigrationDisk entries.
     */
    public ColdMigration with_nics(Integer nics) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * The copy shares the passed list with the caller; equals compares lists element by element
     * and in order, so the same disks in another order give a record that is not equal.
     */
    public ColdMigration with_disks(List<ColdMigrationDisk> disks) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * Sets the token on the copy only; like every other field, it is compared by equals and
     * printed by toString.
     */
    public ColdMigration with_confirmationToken(String confirmationToken) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * No format is checked; null and an empty string are both accepted and equals treats them as
     * different values.
     */
    public ColdMigration with_managedBy(String managedBy) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           managedBy,
           this.placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * The VmPlacement reference is stored as passed, so equality of two records then depends on
     * VmPlacement's own equals.
     */
    public ColdMigration with_placement(VmPlacement placement) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           placement,
           this.migratedVmId,
           this.migratedVmName);
    }

    /**
     * migratedVmId is a String, unlike this record's UUID id, so it is stored and compared as text
     * with no UUID parsing.
     */
    public ColdMigration with_migratedVmId(String migratedVmId) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           migratedVmId,
           this.migratedVmName);
    }

    /**
     * Fills the last constructor argument; nothing keeps migratedVmName in step with machineName
     * or migratedVmId.
     */
    public ColdMigration with_migratedVmName(String migratedVmName) {
        return new ColdMigration(
           this.id,
           this.migTemplateId,
           this.createdAt,
           this.machineName,
           this.lastSourceCheckin,
           this.netCompression,
           this.state,
           this.firmware,
           this.secureBoot,
           this.cpuSockets,
           this.cpuCoresPerSocket,
           this.totalMemory,
           this.nics,
           this.disks,
           this.confirmationToken,
           this.managedBy,
           this.placement,
           this.migratedVmId,
           migratedVmName);
    }

    /**
     * The getClass test means an instance of a subclass never equals a plain ColdMigration, which
     * keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigration that = (ColdMigration) other;
        // Objects.equals treats two nulls as equal and null against a value as unequal; the chain
        // stops at the first differing field, and disks is compared entry by entry through
        // ColdMigrationDisk.equals.
        return Objects.equals(id, that.id) &&
            Objects.equals(migTemplateId, that.migTemplateId) &&
            Objects.equals(createdAt, that.createdAt) &&
            Objects.equals(machineName, that.machineName) &&
            Objects.equals(lastSourceCheckin, that.lastSourceCheckin) &&
            Objects.equals(netCompression, that.netCompression) &&
            Objects.equals(state, that.state) &&
            Objects.equals(firmware, that.firmware) &&
            Objects.equals(secureBoot, that.secureBoot) &&
            Objects.equals(cpuSockets, that.cpuSockets) &&
            Objects.equals(cpuCoresPerSocket, that.cpuCoresPerSocket) &&
            Objects.equals(totalMemory, that.totalMemory) &&
            Objects.equals(nics, that.nics) &&
            Objects.equals(disks, that.disks) &&
            Objects.equals(confirmationToken, that.confirmationToken) &&
            Objects.equals(managedBy, that.managedBy) &&
            Objects.equals(placement, that.placement) &&
            Objects.equals(migratedVmId, that.migratedVmId) &&
            Objects.equals(migratedVmName, that.migratedVmName);
    }

    /**
     * Hashes exactly the fields equals compares, so equal records give equal hash codes as HashMap
     * and HashSet require; a null field contributes 0. The hash depends on the contents of disks,
     * so changing that list after the record is put in a hash set leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, migTemplateId, createdAt, machineName,
            lastSourceCheckin, netCompression, state, firmware, secureBoot, cpuSockets,
            cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, managedBy,
            placement, migratedVmId, migratedVmName);
    }

    /**
     * Lists every field in declaration order; null fields print as null, and disks prints through
     * the list's toString, which calls ColdMigrationDisk.toString for each entry.
     */
    @Override
    public String toString() {
        return "ColdMigration{" +
            "id=" + id +
            ", migTemplateId=" + migTemplateId +
            ", createdAt=" + createdAt +
            ", machineName=" + machineName +
            ", lastSourceCheckin=" + lastSourceCheckin +
            ", netCompression=" + netCompression +
            ", state=" + state +
            ", firmware=" + firmware +
            ", secureBoot=" + secureBoot +
            ", cpuSockets=" + cpuSockets +
            ", cpuCoresPerSocket=" + cpuCoresPerSocket +
            ", totalMemory=" + totalMemory +
            ", nics=" + nics +
            ", disks=" + disks +
            ", confirmationToken=" + confirmationToken +
            ", managedBy=" + managedBy +
            ", placement=" + placement +
            ", migratedVmId=" + migratedVmId +
            ", migratedVmName=" + migratedVmName +
            '}';
    }
}
