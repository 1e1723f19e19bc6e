/*
 * Describes a site by its UUID, its name and its list of nodes as an immutable value that Jackson
 * builds from JSON. The with_ methods return copies, and equality compares the three fields one by
 * one.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class PairingInfo {

    public final UUID siteId;

    public final String siteName;

    /**
     * Node order matters to equals and hashCode because List.equals compares position by position,
     * so the same nodes listed in another order make a different PairingInfo.
     */
    public final List<RemoteNode> nodes;

    public PairingInfo() {
        // All three fields start null.
        this(null, null, null);
    }

    @JsonCreator
    public PairingInfo(
        @JsonProperty("siteId") UUID siteId,
        @JsonProperty("siteName") String siteName,
        @JsonProperty("nodes") List<RemoteNode> nodes
    ) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.nodes = nodes;
    }

    public PairingInfo with_siteId(UUID siteId) {
        return new PairingInfo(siteId, siteName, nodes);
    }

    public PairingInfo with_siteName(String siteName) {
        return new PairingInfo(siteId, siteName, nodes);
    }

    public PairingInfo with_nodes(List<RemoteNode> nodes) {
        return new PairingInfo(siteId, siteName, nodes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PairingInfo that = (PairingInfo) other;
        // UUIDs compare by value, so two infos parsed from the same siteId string are equal in
        // that field.
        return Objects.equals(this.siteId, that.siteId)
            && Objects.equals(this.siteName, that.siteName)
            && Objects.equals(this.nodes, that.nodes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.siteId, this.siteName, this.nodes);
    }

    @Override
    public String toString() {
        return "PairingInfo{"
            + "siteId=" + siteId
            + ", siteName=" + siteName
            + ", nodes=" + nodes
            + "}";
    }
}
