/*
 * Carries the same seven template settings, from name through placement, that
 * ColdMigrationTemplate holds under the same JSON property names, but without the id, workload
 * count, creation time or endpoints. It is a separate class, not a superclass of
 * ColdMigrationTemplate. Jackson builds it through the annotated constructor, and code derives
 * variants with the with_ copy methods. equals, hashCode and toString read all seven fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ColdMigrationTemplateBase {
    /**
     * Every field is public, final and may be null.
     */
    public final String name;
    public final Boolean netCompression;
    public final Boolean delayedSync;
    public final Integer maxWorkloads;
    public final Long validUntil;
    public final String managedBy;
    public final VmPlacement placement;

    /**
     * Seven nulls, one per constructor parameter, giving an empty starting point for with_ chains.
     */
    public ColdMigrationTemplateBase() {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Used by Jackson. A JSON key that is absent leaves its field null, and no value is checked
     * here.
     */
    @JsonCreator
    public ColdMigrationTemplateBase(
            @JsonProperty("name") String name,
            @JsonProperty("netCompression") Boolean netCompression,
            @JsonProperty("delayedSync") Boolean delayedSync,
            @JsonProperty("maxWorkloads") Integer maxWorkloads,
            @JsonProperty("validUntil") Long validUntil,
            @JsonProperty("managedBy") String managedBy,
            @JsonProperty("placement") VmPlacement placement
    ) {
        this.name = name;
        this.netCompression = netCompression;
        this.delayedSync = delayedSync;
        this.maxWorkloads = maxWorkloads;
        this.validUntil = validUntil;
        this.managedBy = managedBy;
        this.placement = placement;
    }

    /**
     * Builds a new object with only this field replaced. For instance, base.with_delayedSync(true)
     * differs from base in delayedSync alone, and base is unchanged. The two String fields and the
     * two Boolean fields share types, so the argument order in these calls must match the
     * constructor.
     */
    public ColdMigrationTemplateBase with_name(final String name) {
        return new ColdMigrationTemplateBase(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateBase with_netCompression(final Boolean netCompression) {
        return new ColdMigrationTemplateBase(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateBase with_delayedSync(final Boolean delayedSync) {
        return new ColdMigrationTemplateBase(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateBase with_maxWorkloads(final Integer maxWorkloads) {
        return new ColdMigrationTemplateBase(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateBase with_validUntil(final Long validUntil) {
        return new ColdMigrationTemplateBase(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateBase with_managedBy(final String managedBy) {
        return new ColdMigrationTemplateBase(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    public ColdMigrationTemplateBase with_placement(final VmPlacement placement) {
        return new ColdMigrationTemplateBase(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    /**
     * Equal only for the exact same class with all seven fields equal under Objects.equals, where
     * nulls match each other.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ColdMigrationTemplateBase that = (ColdMigrationTemplateBase) other;
        return Objects.equals(name, that.name) &&
               Objects.equals(netCompression, that.netCompression) &&
               Objects.equals(delayedSync, that.delayedSync) &&
               Objects.equals(maxWorkloads, that.maxWorkloads) &&
               Objects.equals(validUntil, that.validUntil) &&
               Objects.equals(managedBy, that.managedBy) &&
               Objects.equals(placement, that.placement);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals uses, keeping the two consistent.
        return Objects.hash(name, netCompression, delayedSync, maxWorkloads, validUntil, managedBy, placement);
    }

    @Override
    public String toString() {
        // Null fields appear as the text null; placement prints through its own toString.
        return "ColdMigrationTemplateBase{" +
               "name=" + name +
               ", netCompression=" + netCompression +
               ", delayedSync=" + delayedSync +
               ", maxWorkloads=" + maxWorkloads +
               ", validUntil=" + validUntil +
               ", managedBy=" + managedBy +
               ", placement=" + placement +
               "}";
    }
}
