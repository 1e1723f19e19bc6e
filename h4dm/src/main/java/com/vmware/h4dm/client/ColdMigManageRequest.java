/*
 * Carries the managedBy URL for a Cold migration import and, for re-imports, the current one, as
 * an immutable value that Jackson fills from JSON. The with_ methods return changed copies, and
 * equality, hashing and toString use both fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Request for cold mig import
 */
public class ColdMigManageRequest {

    //
    // POJO container
    //

    /**
     * ManagedBy url
     */
    public final String managedBy;
    /**
     * Current ManagedBy url, used only in re-import scenarios
     */
    public final String currentManagedBy;

    /**
     * Both fields null, the base for chaining with_managedBy and with_currentManagedBy.
     */
    public ColdMigManageRequest() {
        this(null, null);
    }

    /**
     * A JSON body that omits currentManagedBy leaves it null.
     */
    @JsonCreator
    public ColdMigManageRequest(@JsonProperty("managedBy") String managedBy,
            @JsonProperty("currentManagedBy") String currentManagedBy) {
        this.managedBy = managedBy;
        this.currentManagedBy = currentManagedBy;
    }

    //
    // Fluent return - copy with one field replaced
    //

    public ColdMigManageRequest with_managedBy(String managedBy) {
        return new ColdMigManageRequest(managedBy, currentManagedBy);
    }

    public ColdMigManageRequest with_currentManagedBy(String currentManagedBy) {
        return new ColdMigManageRequest(managedBy, currentManagedBy);
    }

    //
    // Standard jazz
    //

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColdMigManageRequest that = (com.vmware.h4dm.client.ColdMigManageRequest)o;
        // Both fields must match, with two nulls counting as equal, so two requests with the same
        // managedBy still differ when currentManagedBy is set on only one.
        return Objects.equals(managedBy, that.managedBy) &&
               Objects.equals(currentManagedBy, that.currentManagedBy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(managedBy, currentManagedBy);
    }

    @Override
    public String toString() {
        return "ColdMigManageRequest" +
                "{managedBy=" + managedBy +
                ", currentManagedBy=" + currentManagedBy +
                '}';
    }
}
