/*
 * Immutable JSON data holder for one replication, made of an id, a name, a destination site and
 * two string identifiers. Jackson builds instances through the annotated five-argument
 * constructor. Each with_ method returns a fresh copy with one field replaced, so calls can be
 * chained without touching the original. equals, hashCode and toString all cover the same five
 * fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class SourceReplication {

    public final UUID id;
    public final String name;
    public final UUID dstSite;
    public final String vcId;
    public final String vmId;

    /**
     * Delegates with every field null, giving an empty value that with_ calls can fill in step by
     * step.
     */
    public SourceReplication() {
        this(null, null, null, null, null);
    }

    @JsonCreator
    public SourceReplication(@JsonProperty("id") UUID id, @JsonProperty("name") String name, @JsonProperty("dstSite") UUID dstSite, @JsonProperty("vcId") String vcId, @JsonProperty("vmId") String vmId) {
        this.id = id;
        this.name = name;
        this.dstSite = dstSite;
        this.vcId = vcId;
        this.vmId = vmId;
    }

    /**
     * Copies all other fields unchanged; for example r.with_id(x).with_name("n") yields an object
     * that differs from r in exactly those two fields, while r itself keeps its old values.
     */
    public SourceReplication with_id(UUID id) {
        return new SourceReplication(id, name, dstSite, vcId, vmId);
    }

    public SourceReplication with_name(String name) {
        return new SourceReplication(id, name, dstSite, vcId, vmId);
    }

    public SourceReplication with_dstSite(UUID dstSite) {
        return new SourceReplication(id, name, dstSite, vcId, vmId);
    }

    public SourceReplication with_vcId(String vcId) {
        return new SourceReplication(id, name, dstSite, vcId, vmId);
    }

    public SourceReplication with_vmId(String vmId) {
        return new SourceReplication(id, name, dstSite, vcId, vmId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SourceReplication that = (SourceReplication) other;
        return Objects.equals(this.id, that.id)
            && Objects.equals(this.name, that.name)
            && Objects.equals(this.dstSite, that.dstSite)
            && Objects.equals(this.vcId, that.vcId)
            && Objects.equals(this.vmId, that.vmId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, dstSite, vcId, vmId);
    }

    @Override
    public String toString() {
        return "SourceReplication{" + "id=" + id + ", name=" + name + ", dstSite=" + dstSite + ", vcId=" + vcId + ", vmId=" + vmId + '}';
    }
}
