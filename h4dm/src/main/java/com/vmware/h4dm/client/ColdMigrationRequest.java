/*
 * Holds the fields of a cold migration request as one immutable value: identity, guest type, CPU
 * layout, memory, NIC count, disks, firmware and secure boot settings, a confirmation token and
 * partition info. Jackson builds instances through the annotated constructor, matching each JSON
 * key to one parameter. Code that builds a request itself starts from the no-argument constructor,
 * or from any existing request, and chains the with_ methods, each of which returns a new object
 * with one field replaced. equals, hashCode and toString all read the same thirteen fields, so
 * they stay consistent with each other.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ColdMigrationRequest {
    /**
     * Every field is public and final, and any of them may be null, because neither constructor
     * checks its arguments.
     */
    public final UUID id;
    public final String machineName;
    public final String guestId;
    public final Boolean netCompression;
    public final ColdMigrationFirmware firmware;
    public final Boolean secureBootEnabled;
    public final Integer cpuSockets;
    public final Integer cpuCoresPerSocket;
    public final Long totalMemory;
    public final Integer nics;
    /**
     * The constructor keeps this list reference exactly as passed. Later changes to that list
     * therefore show through in this request and in its equals and hashCode.
     */
    public final List<ColdMigrationDiskRequest> disks;
    public final String confirmationToken;
    public final GuestPartitionInfo partitionInfo;

    /**
     * Yields a request with all thirteen fields null by passing one null per parameter of the
     * annotated constructor. Adding a field means adding a null here too, or the call no longer
     * compiles.
     */
    public ColdMigrationRequest() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @JsonCreator
    public ColdMigrationRequest(
            @JsonProperty("id") UUID id,
            @JsonProperty("machineName") String machineName,
            @JsonProperty("guestId") String guestId,
            @JsonProperty("netCompression") Boolean netCompression,
            @JsonProperty("firmware") ColdMigrationFirmware firmware,
            @JsonProperty("secureBootEnabled") Boolean secureBootEnabled,
            @JsonProperty("cpuSockets") Integer cpuSockets,
            @JsonProperty("cpuCoresPerSocket") Integer cpuCoresPerSocket,
            @JsonProperty("totalMemory") Long totalMemory,
            @JsonProperty("nics") Integer nics,
            @JsonProperty("disks") List<ColdMigrationDiskRequest> disks,
            @JsonProperty("confirmationToken") String confirmationToken,
            @JsonProperty("partitionInfo") GuestPartitionInfo partitionInfo
    ) {
        this.id = id;
        this.machineName = machineName;
        this.guestId = guestId;
        this.netCompression = netCompression;
        this.firmware = firmware;
        this.secureBootEnabled = secureBootEnabled;
        this.cpuSockets = cpuSockets;
        this.cpuCoresPerSocket = cpuCoresPerSocket;
        this.totalMemory = totalMemory;
        this.nics = nics;
        this.disks = disks;
        this.confirmationToken = confirmationToken;
        this.partitionInfo = partitionInfo;
    }

    /**
     * Each with_ method copies every field into a new request and swaps in only the one argument.
     * For example, r.with_cpuSockets(2).with_cpuCoresPerSocket(4) gives a third object with 2
     * sockets and 4 cores per socket and r's other values, while r itself is unchanged. Several
     * parameters share a type (four Integer-or-Boolean pairs), so a swapped argument still
     * compiles; the order must match the constructor exactly.
     */
    public ColdMigrationRequest with_id(final UUID id) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_machineName(final String machineName) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_guestId(final String guestId) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_netCompression(final Boolean netCompression) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_firmware(final ColdMigrationFirmware firmware) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_secureBootEnabled(final Boolean secureBootEnabled) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_cpuSockets(final Integer cpuSockets) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_cpuCoresPerSocket(final Integer cpuCoresPerSocket) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_totalMemory(final Long totalMemory) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_nics(final Integer nics) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    /**
     * Only the list reference changes. The new and old requests still point at the same objects
     * for every other field, including partitionInfo and firmware.
     */
    public ColdMigrationRequest with_disks(final List<ColdMigrationDiskRequest> disks) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_confirmationToken(final String confirmationToken) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    public ColdMigrationRequest with_partitionInfo(final GuestPartitionInfo partitionInfo) {
        return new ColdMigrationRequest(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    /**
     * Two requests are equal only when their classes match exactly and all thirteen fields match
     * under Objects.equals, where two nulls count as equal. Because of the getClass test, a
     * subclass instance never equals a plain ColdMigrationRequest.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ColdMigrationRequest that = (ColdMigrationRequest) other;
        // Disks are compared with the list's own equals, which for standard List implementations
        // means the same elements in the same order.
        return Objects.equals(id, that.id) &&
               Objects.equals(machineName, that.machineName) &&
               Objects.equals(guestId, that.guestId) &&
               Objects.equals(netCompression, that.netCompression) &&
               Objects.equals(firmware, that.firmware) &&
               Objects.equals(secureBootEnabled, that.secureBootEnabled) &&
               Objects.equals(cpuSockets, that.cpuSockets) &&
               Objects.equals(cpuCoresPerSocket, that.cpuCoresPerSocket) &&
               Objects.equals(totalMemory, that.totalMemory) &&
               Objects.equals(nics, that.nics) &&
               Objects.equals(disks, that.disks) &&
               Objects.equals(confirmationToken, that.confirmationToken) &&
               Objects.equals(partitionInfo, that.partitionInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal requests hash alike. A null field
        // contributes 0 to the combined value.
        return Objects.hash(id, machineName, guestId, netCompression, firmware, secureBootEnabled, cpuSockets, cpuCoresPerSocket, totalMemory, nics, disks, confirmationToken, partitionInfo);
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, and prints lists and nested
        // objects through their own toString.
        return "ColdMigrationRequest{" +
               "id=" + id +
               ", machineName=" + machineName +
               ", guestId=" + guestId +
               ", netCompression=" + netCompression +
               ", firmware=" + firmware +
               ", secureBootEnabled=" + secureBootEnabled +
               ", cpuSockets=" + cpuSockets +
               ", cpuCoresPerSocket=" + cpuCoresPerSocket +
               ", totalMemory=" + totalMemory +
               ", nics=" + nics +
               ", disks=" + disks +
               ", confirmationToken=" + confirmationToken +
               ", partitionInfo=" + partitionInfo +
               "}";
    }
}
