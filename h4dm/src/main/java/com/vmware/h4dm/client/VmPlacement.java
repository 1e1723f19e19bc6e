/*
 * Immutable value made of five optional string references. Jackson builds it through the annotated
 * constructor, binding each JSON property to the argument of the same name and passing null for
 * any property the JSON leaves out. Each with_ method copies the other four fields into a new
 * instance, so a changed placement is built by chaining calls while the original keeps its values.
 * equals, hashCode and toString all read the same five fields, which keeps equality and hashing in
 * step.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class VmPlacement {

    public final String vimId;
    public final String vmFolder;
    public final String resourcePool;
    public final String host;
    public final String datastoreId;

    /**
     * Yields an all-null placement, equal to any other instance whose five fields are null.
     */
    public VmPlacement() {
        this(null, null, null, null, null);
    }

    @JsonCreator
    public VmPlacement(@JsonProperty("vimId") String vimId,
                       @JsonProperty("vmFolder") String vmFolder,
                       @JsonProperty("resourcePool") String resourcePool,
                       @JsonProperty("host") String host,
                       @JsonProperty("datastoreId") String datastoreId) {
        this.vimId = vimId;
        this.vmFolder = vmFolder;
        this.resourcePool = resourcePool;
        this.host = host;
        this.datastoreId = datastoreId;
    }

    /**
     * Example: p.with_host("h2") returns a copy with host h2 and p's other four values, while p
     * itself keeps its old host.
     */
    public VmPlacement with_vimId(String vimId) {
        return new VmPlacement(vimId, vmFolder, resourcePool, host, datastoreId);
    }

    public VmPlacement with_vmFolder(String vmFolder) {
        return new VmPlacement(vimId, vmFolder, resourcePool, host, datastoreId);
    }

    public VmPlacement with_resourcePool(String resourcePool) {
        return new VmPlacement(vimId, vmFolder, resourcePool, host, datastoreId);
    }

    public VmPlacement with_host(String host) {
        return new VmPlacement(vimId, vmFolder, resourcePool, host, datastoreId);
    }

    public VmPlacement with_datastoreId(String datastoreId) {
        return new VmPlacement(vimId, vmFolder, resourcePool, host, datastoreId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain VmPlacement, even with equal fields.
        if (other == null || getClass() != other.getClass()) return false;
        VmPlacement that = (VmPlacement) other;
        return Objects.equals(vimId, that.vimId)
            && Objects.equals(vmFolder, that.vmFolder)
            && Objects.equals(resourcePool, that.resourcePool)
            && Objects.equals(host, that.host)
            && Objects.equals(datastoreId, that.datastoreId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vimId, vmFolder, resourcePool, host, datastoreId);
    }

    @Override
    public String toString() {
        return "VmPlacement{"
            + "vimId=" + vimId
            + ", vmFolder=" + vmFolder
            + ", resourcePool=" + resourcePool
            + ", host=" + host
            + ", datastoreId=" + datastoreId
            + '}';
    }
}
