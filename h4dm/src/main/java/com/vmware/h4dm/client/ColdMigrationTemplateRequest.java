/*
 * Carries eight nullable settings, among them a list of NewColdEndpoint and a VmPlacement, as one
 * immutable value that Jackson reads through the annotated constructor and writes from the public
 * final fields. Callers start from the empty instance or a parsed one and chain with_ calls, each
 * returning a fresh copy with one field replaced, while equals, hashCode and toString all walk the
 * same eight fields in declaration order.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class ColdMigrationTemplateRequest{
    /**
     * The list reference is stored as passed, without a copy, so changing that list later also
     * changes this request, its equality and its hash.
     */
    public final List<NewColdEndpoint> endpoints;
    public final String name;
    public final Boolean netCompression;
    public final Boolean delayedSync;
    public final Integer maxWorkloads;
    public final Long validUntil;
    public final String managedBy;
    public final VmPlacement placement;

    /**
     * Delegates with eight nulls, giving the usual base for a chain such as new
     * ColdMigrationTemplateRequest().with_name(n).with_maxWorkloads(4).
     */
    public ColdMigrationTemplateRequest() {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * JSON keys are fixed by these annotation strings, not by the field names; with Jackson's
     * default settings a missing key arrives as null, which the wrapper types can hold.
     */
    @JsonCreator
    public ColdMigrationTemplateRequest(
            @JsonProperty("endpoints") List<NewColdEndpoint> endpoints,
            @JsonProperty("name") String name,
            @JsonProperty("netCompression") Boolean netCompression,
            @JsonProperty("delayedSync") Boolean delayedSync,
            @JsonProperty("maxWorkloads") Integer maxWorkloads,
            @JsonProperty("validUntil") Long validUntil,
            @JsonProperty("managedBy") String managedBy,
            @JsonProperty("placement") VmPlacement placement
    ) {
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
     * Each with_ method passes the current values plus one replacement to the full constructor and
     * leaves this instance unchanged, so one base can seed several variants.
     */
    public ColdMigrationTemplateRequest with_endpoints(List<NewColdEndpoint> endpoints) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateRequest with_name(String name) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateRequest with_netCompression(Boolean netCompression) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateRequest with_delayedSync(Boolean delayedSync) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateRequest with_maxWorkloads(Integer maxWorkloads) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateRequest with_validUntil(Long validUntil) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateRequest with_managedBy(String managedBy) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateRequest with_placement(VmPlacement placement) {
        return new ColdMigrationTemplateRequest(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    /**
     * Needs the exact same runtime class, then compares field by field with Objects.equals, under
     * which two nulls match, so two empty instances are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigrationTemplateRequest that = (ColdMigrationTemplateRequest) other;
        return Objects.equals(endpoints, that.endpoints) &&
               Objects.equals(name, that.name) &&
               Objects.equals(netCompression, that.netCompression) &&
               Objects.equals(delayedSync, that.delayedSync) &&
               Objects.equals(maxWorkloads, that.maxWorkloads) &&
               Objects.equals(validUntil, that.validUntil) &&
               Objects.equals(managedBy, that.managedBy) &&
               Objects.equals(placement, that.placement);
    }

    /**
     * Uses the same eight fields as equals; the all-null instance gives 31 to the eighth power,
     * wrapped in int arithmetic to -1807454463.
     */
    @Override
    public int hashCode() {
        return Objects.hash(endpoints, name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    @Override
    public String toString() {
        return "ColdMigrationTemplateRequest{" +
               "endpoints=" + endpoints +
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
