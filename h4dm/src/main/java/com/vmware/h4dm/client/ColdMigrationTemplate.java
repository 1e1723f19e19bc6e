/*
 * Holds one cold migration template as an immutable value. It has an id, a workload count, a
 * creation time and a list of endpoints, plus the seven settings from name through placement that
 * ColdMigrationTemplateBase carries under the same JSON property names. Jackson fills it through
 * the annotated constructor, while code builds or adjusts one from the all-null constructor by
 * chaining with_ methods, each of which returns a fresh object. equals, hashCode and toString all
 * cover the same eleven fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ColdMigrationTemplate {
    /**
     * All fields are public, final and possibly null, since nothing here validates them.
     */
    public final UUID id;
    public final Integer workloadCount;
    /**
     * createdAt and validUntil are stored as whatever Long the JSON or caller supplies. No unit,
     * range or ordering between them is checked here.
     */
    public final Long createdAt;
    public final List<ColdEndpoint> endpoints;
    public final String name;
    public final Boolean netCompression;
    public final Boolean delayedSync;
    /**
     * maxWorkloads and workloadCount are set independently, and nothing here keeps workloadCount
     * at or below maxWorkloads.
     */
    public final Integer maxWorkloads;
    public final Long validUntil;
    public final String managedBy;
    public final VmPlacement placement;

    /**
     * Passes eleven nulls, one per constructor parameter. This count must track the annotated
     * constructor whenever a field is added.
     */
    public ColdMigrationTemplate() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    @JsonCreator
    public ColdMigrationTemplate(
            @JsonProperty("id") UUID id,
            @JsonProperty("workloadCount") Integer workloadCount,
            @JsonProperty("createdAt") Long createdAt,
            @JsonProperty("endpoints") List<ColdEndpoint> endpoints,
            @JsonProperty("name") String name,
            @JsonProperty("netCompression") Boolean netCompression,
            @JsonProperty("delayedSync") Boolean delayedSync,
            @JsonProperty("maxWorkloads") Integer maxWorkloads,
            @JsonProperty("validUntil") Long validUntil,
            @JsonProperty("managedBy") String managedBy,
            @JsonProperty("placement") VmPlacement placement
    ) {
        this.id = id;
        this.workloadCount = workloadCount;
        this.createdAt = createdAt;
        // The endpoints list is kept by reference. Changes to it after construction are visible
        // through this template and its equals and hashCode.
        this.endpoints = endpoints;
        this.name = name;
        this.netCompression = netCompression;
        this.delayedSync = delayedSync;
        this.maxWorkloads = maxWorkloads;
        this.validUntil = validUntil;
        this.managedBy = managedBy;
        this.placement = placement;
    }

    /**
     * Returns a copy with only the named field replaced; the receiver keeps its values. For
     * example, t.with_maxWorkloads(10) gives a template whose maxWorkloads is 10 and whose other
     * ten fields are t's. Pairs such as workloadCount and maxWorkloads, or createdAt and
     * validUntil, share a type, so argument order must match the constructor exactly.
     */
    public ColdMigrationTemplate with_id(final UUID id) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_workloadCount(final Integer workloadCount) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_createdAt(final Long createdAt) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_endpoints(final List<ColdEndpoint> endpoints) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_name(final String name) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_netCompression(final Boolean netCompression) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_delayedSync(final Boolean delayedSync) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_maxWorkloads(final Integer maxWorkloads) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_validUntil(final Long validUntil) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_managedBy(final String managedBy) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplate with_placement(final VmPlacement placement) {
        return new ColdMigrationTemplate(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    /**
     * Equality requires the exact same class and equal values in all eleven fields, with null
     * equal to null. A subclass instance is never equal to a ColdMigrationTemplate.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ColdMigrationTemplate that = (ColdMigrationTemplate) other;
        // Endpoints are compared with List.equals, so the same endpoints in a different order make
        // two templates unequal.
        return Objects.equals(id, that.id) &&
               Objects.equals(workloadCount, that.workloadCount) &&
               Objects.equals(createdAt, that.createdAt) &&
               Objects.equals(endpoints, that.endpoints) &&
               Objects.equals(name, that.name) &&
               Objects.equals(netCompression, that.netCompression) &&
               Objects.equals(delayedSync, that.delayedSync) &&
               Objects.equals(maxWorkloads, that.maxWorkloads) &&
               Objects.equals(validUntil, that.validUntil) &&
               Objects.equals(managedBy, that.managedBy) &&
               Objects.equals(placement, that.placement);
    }

    @Override
    public int hashCode() {
        // Objects.hash over exactly the fields equals compares, so equal templates always produce
        // equal hash codes.
        return Objects.hash(id, workloadCount, createdAt, endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    @Override
    public String toString() {
        // Null fields render as the text null, and the endpoints list and placement render through
        // their own toString.
        return "ColdMigrationTemplate{" +
               "id=" + id +
               ", workloadCount=" + workloadCount +
               ", createdAt=" + createdAt +
               ", endpoints=" + endpoints +
               ", name=" + name +
               ", netCompression=" + netCompression +
               ", delayedSync=" + delayedSync +
               ", maxWorkloads=" + maxWorkloads +
               ", validUntil=" + validUntil +
               ", managedBy=" + managedBy +
               ", placement=" + placement +
               "}";
    }
}
