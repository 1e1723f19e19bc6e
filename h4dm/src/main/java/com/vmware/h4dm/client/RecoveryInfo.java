/*
 * Records a recovery state together with the ids and name of a VM and an id named vcId, as an
 * immutable value read from JSON. The with_ methods return copies with one of the four fields
 * changed, and equals, hashCode and toString use all four.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class RecoveryInfo {

    public final RecoveryState recoveryState;

    /**
     * The ids are plain strings with no format check, so any text, whether empty or null, is
     * accepted.
     */
    public final String vcId;

    public final String vmId;

    public final String vmName;

    public RecoveryInfo() {
        // Every field starts null, including recoveryState.
        this(null, null, null, null);
    }

    @JsonCreator
    public RecoveryInfo(
        @JsonProperty("recoveryState") RecoveryState recoveryState,
        @JsonProperty("vcId") String vcId,
        @JsonProperty("vmId") String vmId,
        @JsonProperty("vmName") String vmName
    ) {
        this.recoveryState = recoveryState;
        this.vcId = vcId;
        this.vmId = vmId;
        this.vmName = vmName;
    }

    public RecoveryInfo with_recoveryState(RecoveryState recoveryState) {
        return new RecoveryInfo(recoveryState, vcId, vmId, vmName);
    }

    public RecoveryInfo with_vcId(String vcId) {
        return new RecoveryInfo(recoveryState, vcId, vmId, vmName);
    }

    public RecoveryInfo with_vmId(String vmId) {
        return new RecoveryInfo(recoveryState, vcId, vmId, vmName);
    }

    public RecoveryInfo with_vmName(String vmName) {
        return new RecoveryInfo(recoveryState, vcId, vmId, vmName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        RecoveryInfo that = (RecoveryInfo) other;
        // vmName takes part in equality, so the same VM under two names gives unequal infos.
        return Objects.equals(this.recoveryState, that.recoveryState)
            && Objects.equals(this.vcId, that.vcId)
            && Objects.equals(this.vmId, that.vmId)
            && Objects.equals(this.vmName, that.vmName);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same four fields keeps hashing in step with equals.
        return Objects.hash(this.recoveryState, this.vcId, this.vmId, this.vmName);
    }

    @Override
    public String toString() {
        return "RecoveryInfo{"
            + "recoveryState=" + recoveryState
            + ", vcId=" + vcId
            + ", vmId=" + vmId
            + ", vmName=" + vmName
            + "}";
    }
}
