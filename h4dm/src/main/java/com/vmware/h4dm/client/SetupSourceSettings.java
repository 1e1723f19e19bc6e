/*
 * Immutable settings value with nine nullable fields: two UUIDs (id and dstSiteId), five strings,
 * an rpo number and a compression flag. The Jackson constructor fills it from JSON, and each with_
 * method makes a new object by passing eight current values and one new one to that constructor by
 * position. The five consecutive String parameters (vimId, vmId, name, description, externalKey)
 * and the two UUIDs share types, so a reordered argument still compiles. When adding a field,
 * update every with_ call, equals, hashCode and toString in the same order.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class SetupSourceSettings {
    
    public final UUID id;

    public final UUID dstSiteId;

    /**
     * vimId and the following vmId are plain strings; this class checks no format and accepts
     * null.
     */
    public final String vimId;

    public final String vmId;

    public final String name;

    public final String description;

    public final String externalKey;

    /**
     * rpo is a boxed Long with no unit or bounds applied in this class; it is null when absent.
     */
    public final Long rpo;

    /**
     * netCompression is a boxed Boolean, so it can be null, and unboxing it directly would then
     * throw NullPointerException.
     */
    public final Boolean netCompression;

    /**
     * Builds an all-null instance, the usual seed for a with_ chain such as new
     * SetupSourceSettings().with_vmId("vm-7").with_rpo(15L).
     */
    public SetupSourceSettings()
    {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each JSON key binds to the same-named parameter; under Jackson's default settings, keys
     * absent from the input arrive as null.
     */
    @JsonCreator
    public SetupSourceSettings(
        @JsonProperty("id") UUID id, 
        @JsonProperty("dstSiteId") UUID dstSiteId, 
        @JsonProperty("vimId") String vimId, 
        @JsonProperty("vmId") String vmId, 
        @JsonProperty("name") String name, 
        @JsonProperty("description") String description, 
        @JsonProperty("externalKey") String externalKey, 
        @JsonProperty("rpo") Long rpo, 
        @JsonProperty("netCompression") Boolean netCompression)
    {
        this.id = id;
        this.dstSiteId = dstSiteId;
        this.vimId = vimId;
        this.vmId = vmId;
        this.name = name;
        this.description = description;
        this.externalKey = externalKey;
        this.rpo = rpo;
        this.netCompression = netCompression;
    }

    public SetupSourceSettings with_id(
        UUID id)
    {
        return new SetupSourceSettings(id, this.dstSiteId, this.vimId, this.vmId, this.name, this.description, this.externalKey, this.rpo, this.netCompression);
    }

    public SetupSourceSettings with_dstSiteId(
        UUID dstSiteId)
    {
        return new SetupSourceSettings(this.id, dstSiteId, this.vimId, this.vmId, this.name, this.description, this.externalKey, this.rpo, this.netCompression);
    }

    public SetupSourceSettings with_vimId(
        String vimId)
    {
        return new SetupSourceSettings(this.id, this.dstSiteId, vimId, this.vmId, this.name, this.description, this.externalKey, this.rpo, this.netCompression);
    }

    public SetupSourceSettings with_vmId(
        String vmId)
    {
        return new SetupSourceSettings(this.id, this.dstSiteId, this.vimId, vmId, this.name, this.description, this.externalKey, this.rpo, this.netCompression);
    }

    public SetupSourceSettings with_name(
        String name)
    {
        return new SetupSourceSettings(this.id, this.dstSiteId, this.vimId, this.vmId, name, this.description, this.externalKey, this.rpo, this.netCompression);
    }

    public SetupSourceSettings with_description(
        String description)
    {
        return new SetupSourceSettings(this.id, this.dstSiteId, this.vimId, this.vmId, this.name, description, this.externalKey, this.rpo, this.netCompression);
    }

    public SetupSourceSettings with_externalKey(
        String externalKey)
    {
        return new SetupSourceSettings(this.id, this.dstSiteId, this.vimId, this.vmId, this.name, this.description, externalKey, this.rpo, this.netCompression);
    }

    public SetupSourceSettings with_rpo(
        Long rpo)
    {
        return new SetupSourceSettings(this.id, this.dstSiteId, this.vimId, this.vmId, this.name, this.description, this.externalKey, rpo, this.netCompression);
    }

    public SetupSourceSettings with_netCompression(
        Boolean netCompression)
    {
        return new SetupSourceSettings(this.id, this.dstSiteId, this.vimId, this.vmId, this.name, this.description, this.externalKey, this.rpo, netCompression);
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

        SetupSourceSettings that = (SetupSourceSettings)other;

        // Compares all nine fields with Objects.equals and stops at the first mismatch, so two
        // instances that differ only in description are unequal.
        return (Objects.equals(this.id, that.id)) &&
           (Objects.equals(this.dstSiteId, that.dstSiteId)) &&
           (Objects.equals(this.vimId, that.vimId)) &&
           (Objects.equals(this.vmId, that.vmId)) &&
           (Objects.equals(this.name, that.name)) &&
           (Objects.equals(this.description, that.description)) &&
           (Objects.equals(this.externalKey, that.externalKey)) &&
           (Objects.equals(this.rpo, that.rpo)) &&
           (Objects.equals(this.netCompression, that.netCompression));
    }

    @Override
    public int hashCode()
    {
        // Hashes the same nine fields that equals compares, keeping equal objects on equal hash
        // codes.
        return Objects.hash(id, dstSiteId, vimId, vmId, name, description, externalKey, rpo, netCompression);
    }

    @Override
    public String toString()
    {
        return "SetupSourceSettings{" +
            "id=" + this.id +
            ", dstSiteId=" + this.dstSiteId +
            ", vimId=" + this.vimId +
            ", vmId=" + this.vmId +
            ", name=" + this.name +
            ", description=" + this.description +
            ", externalKey=" + this.externalKey +
            ", rpo=" + this.rpo +
            ", netCompression=" + this.netCompression +
        "}";
    }

}
