/*
 * Immutable value of four nullable fields, filled from JSON through the annotated constructor or
 * by hand through the with_ methods. Each with_ call returns a new instance that copies the other
 * three fields and replaces one, so new RecoveryResult().with_vmId("vm-1").with_vmName("db")
 * leaves the earlier objects unchanged. equals, hashCode and toString read the same four fields,
 * so adding a field means updating the constructor, every with_ method and these three together.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class RecoveryResult {
    
    public final UUID vcId;

    public final String vmId;

    public final String vmName;

    public final UUID instanceId;

    /**
     * The no-argument form yields an instance with every field null, a starting point for with_
     * chains.
     */
    public RecoveryResult()
    {
        this(null, null, null, null);
    }

    /**
     * Jackson matches JSON keys to these parameter names; under default settings, a key absent
     * from the input arrives as null.
     */
    @JsonCreator
    public RecoveryResult(
        @JsonProperty("vcId") UUID vcId, 
        @JsonProperty("vmId") String vmId, 
        @JsonProperty("vmName") String vmName, 
        @JsonProperty("instanceId") UUID instanceId)
    {
        this.vcId = vcId;
        this.vmId = vmId;
        this.vmName = vmName;
        this.instanceId = instanceId;
    }

    public RecoveryResult with_vcId(
        UUID vcId)
    {
        return new RecoveryResult(vcId, this.vmId, this.vmName, this.instanceId);
    }

    public RecoveryResult with_vmId(
        String vmId)
    {
        return new RecoveryResult(this.vcId, vmId, this.vmName, this.instanceId);
    }

    public RecoveryResult with_vmName(
        String vmName)
    {
        return new RecoveryResult(this.vcId, this.vmId, vmName, this.instanceId);
    }

    public RecoveryResult with_instanceId(
        UUID instanceId)
    {
        return new RecoveryResult(this.vcId, this.vmId, this.vmName, instanceId);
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

        RecoveryResult that = (RecoveryResult)other;

        return (Objects.equals(this.vcId, that.vcId)) &&
           (Objects.equals(this.vmId, that.vmId)) &&
           (Objects.equals(this.vmName, that.vmName)) &&
           (Objects.equals(this.instanceId, that.instanceId));
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(vcId, vmId, vmName, instanceId);
    }

    @Override
    public String toString()
    {
        return "RecoveryResult{" +
            "vcId=" + this.vcId +
            ", vmId=" + this.vmId +
            ", vmName=" + this.vmName +
            ", instanceId=" + this.instanceId +
        "}";
    }

}
