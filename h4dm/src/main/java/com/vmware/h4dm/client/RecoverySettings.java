/*
 * Immutable settings value of four nullable fields that binds to JSON: a UUID, a
 * FailoverPlacement, a powerOn flag and a SnapshotOptions enum value. Jackson builds it through
 * the annotated constructor, and each with_ method passes three current values plus one new value
 * to that constructor. The new copy is returned and the receiver is left unchanged. equals,
 * hashCode and toString all cover the same four fields in the same order.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class RecoverySettings {
    
    public final UUID instanceId;

    public final FailoverPlacement failoverPlacement;

    /**
     * powerOn is a boxed Boolean with three states: true, false, and null when unset. Unboxing it
     * into a boolean without a null check throws NullPointerException.
     */
    public final Boolean powerOn;

    public final SnapshotOptions snapshotOptions;

    /**
     * Builds an all-null instance, so each setting has to be supplied through the with_ methods
     * before it holds a value.
     */
    public RecoverySettings()
    {
        this(null, null, null, null);
    }

    /**
     * JSON keys instanceId, failoverPlacement, powerOn and snapshotOptions bind here by name.
     * Under Jackson defaults a missing key becomes null, and snapshotOptions text must match a
     * constant name such as Consolidate.
     */
    @JsonCreator
    public RecoverySettings(
        @JsonProperty("instanceId") UUID instanceId, 
        @JsonProperty("failoverPlacement") FailoverPlacement failoverPlacement, 
        @JsonProperty("powerOn") Boolean powerOn, 
        @JsonProperty("snapshotOptions") SnapshotOptions snapshotOptions)
    {
        this.instanceId = instanceId;
        this.failoverPlacement = failoverPlacement;
        this.powerOn = powerOn;
        this.snapshotOptions = snapshotOptions;
    }

    public RecoverySettings with_instanceId(
        UUID instanceId)
    {
        return new RecoverySettings(instanceId, this.failoverPlacement, this.powerOn, this.snapshotOptions);
    }

    public RecoverySettings with_failoverPlacement(
        FailoverPlacement failoverPlacement)
    {
        return new RecoverySettings(this.instanceId, failoverPlacement, this.powerOn, this.snapshotOptions);
    }

    public RecoverySettings with_powerOn(
        Boolean powerOn)
    {
        return new RecoverySettings(this.instanceId, this.failoverPlacement, powerOn, this.snapshotOptions);
    }

    public RecoverySettings with_snapshotOptions(
        SnapshotOptions snapshotOptions)
    {
        return new RecoverySettings(this.instanceId, this.failoverPlacement, this.powerOn, snapshotOptions);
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

        RecoverySettings that = (RecoverySettings)other;

        // failoverPlacement is compared through its own equals via Objects.equals, which also
        // treats two nulls as equal and a null against a non-null as unequal.
        return (Objects.equals(this.instanceId, that.instanceId)) &&
           (Objects.equals(this.failoverPlacement, that.failoverPlacement)) &&
           (Objects.equals(this.powerOn, that.powerOn)) &&
           (Objects.equals(this.snapshotOptions, that.snapshotOptions));
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(instanceId, failoverPlacement, powerOn, snapshotOptions);
    }

    @Override
    public String toString()
    {
        return "RecoverySettings{" +
            "instanceId=" + this.instanceId +
            ", failoverPlacement=" + this.failoverPlacement +
            ", powerOn=" + this.powerOn +
            ", snapshotOptions=" + this.snapshotOptions +
        "}";
    }

}
