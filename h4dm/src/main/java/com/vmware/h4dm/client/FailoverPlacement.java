/*
 * Carries three nullable strings, vmFolder, resourcePool and host, as an immutable object read
 * from and written to JSON through the annotated constructor, with with_ methods for altered
 * copies.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class FailoverPlacement{
    public final String vmFolder;
    public final String resourcePool;
    public final String host;

    public FailoverPlacement() {
        this(null, null, null);
    }

    /**
     * Each with_ method depends on the order vmFolder, resourcePool, host; because all three are
     * Strings, a reorder would compile and still put values into the wrong fields.
     */
    @JsonCreator
    public FailoverPlacement(
            @JsonProperty("vmFolder") String vmFolder,
            @JsonProperty("resourcePool") String resourcePool,
            @JsonProperty("host") String host
    ) {
        this.vmFolder = vmFolder;
        this.resourcePool = resourcePool;
        this.host = host;
    }

    public FailoverPlacement with_vmFolder(String vmFolder) {
        return new FailoverPlacement(vmFolder, resourcePool, host);
    }

    public FailoverPlacement with_resourcePool(String resourcePool) {
        return new FailoverPlacement(vmFolder, resourcePool, host);
    }

    public FailoverPlacement with_host(String host) {
        return new FailoverPlacement(vmFolder, resourcePool, host);
    }

    @Override
    public boolean equals(Object other) {
        // Same-instance shortcut first, then an exact class match, then per-field string equality,
        // with null matching null.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        FailoverPlacement that = (FailoverPlacement) other;
        return Objects.equals(vmFolder, that.vmFolder) &&
               Objects.equals(resourcePool, that.resourcePool) &&
               Objects.equals(host, that.host);
    }

    @Override
    public int hashCode() {
        // Three nulls hash to 29791.
        return Objects.hash(vmFolder, resourcePool, host);
    }

    @Override
    public String toString() {
        return "FailoverPlacement{" +
               "vmFolder=" + vmFolder +
               ", resourcePool=" + resourcePool +
               ", host=" + host +
               "}";
    }
}
