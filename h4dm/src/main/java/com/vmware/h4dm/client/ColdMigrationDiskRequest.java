/*
 * Carries the id and capacity of one disk as an immutable value that Jackson can create from JSON,
 * like ColdMigrationDisk but without a sync offset. Copies with one field replaced come from the
 * with_ methods, and equality and hashing use both fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class ColdMigrationDiskRequest {
    public final UUID id;
    public final Long capacity;


    public ColdMigrationDiskRequest() {
        this(null, null);
    }

    @JsonCreator
    public ColdMigrationDiskRequest(
        @JsonProperty("id") UUID id,
        @JsonProperty("capacity") Long capacity) {

        this.id = id;
        this.capacity = capacity;
    }

    public ColdMigrationDiskRequest with_id(UUID id) {
        return new ColdMigrationDiskRequest(
           id,
           this.capacity);
    }

    public ColdMigrationDiskRequest with_capacity(Long capacity) {
        return new ColdMigrationDiskRequest(
           this.id,
           capacity);
    }

    /**
     * Two requests are equal only when both id and capacity match, with null equal to null; the
     * getClass test keeps subclass instances from ever being equal to this class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigrationDiskRequest that = (ColdMigrationDiskRequest) other;
        return Objects.equals(id, that.id) &&
            Objects.equals(capacity, that.capacity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, capacity);
    }

    @Override
    public String toString() {
        return "ColdMigrationDiskRequest{" +
            "id=" + id +
            ", capacity=" + capacity +
            '}';
    }
}
