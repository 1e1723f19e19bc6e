/*
 * Records an id, a nodeId, a nested Fault and a Long updatedAt in an immutable JSON-mapped object;
 * with_ calls give modified copies. Equality reaches into the Fault through Fault.equals, so two
 * health objects match only when their faults carry equal code, msg and args.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EndpointHealth{
    public final String id;
    public final String nodeId;
    /**
     * Null is a legal value here, and Objects.equals treats two null faults as equal.
     */
    public final Fault fault;
    /**
     * Kept as the raw Long sent in JSON; no unit or conversion is applied.
     */
    public final Long updatedAt;

    public EndpointHealth() {
        this(null, null, null, null);
    }

    @JsonCreator
    public EndpointHealth(
            @JsonProperty("id") String id,
            @JsonProperty("nodeId") String nodeId,
            @JsonProperty("fault") Fault fault,
            @JsonProperty("updatedAt") Long updatedAt
    ) {
        this.id = id;
        this.nodeId = nodeId;
        this.fault = fault;
        this.updatedAt = updatedAt;
    }

    public EndpointHealth with_id(String id) {
        return new EndpointHealth(id, nodeId, fault, updatedAt);
    }

    public EndpointHealth with_nodeId(String nodeId) {
        return new EndpointHealth(id, nodeId, fault, updatedAt);
    }

    public EndpointHealth with_fault(Fault fault) {
        return new EndpointHealth(id, nodeId, fault, updatedAt);
    }

    public EndpointHealth with_updatedAt(Long updatedAt) {
        return new EndpointHealth(id, nodeId, fault, updatedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        EndpointHealth that = (EndpointHealth) other;
        return Objects.equals(id, that.id) &&
               Objects.equals(nodeId, that.nodeId) &&
               Objects.equals(fault, that.fault) &&
               Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Folding in the Fault's own hash keeps equal objects on equal hashes; four nulls give
        // 923521.
        return Objects.hash(id, nodeId, fault, updatedAt);
    }

    @Override
    public String toString() {
        return "EndpointHealth{" +
               "id=" + id +
               ", nodeId=" + nodeId +
               ", fault=" + fault +
               ", updatedAt=" + updatedAt +
               "}";
    }
}
