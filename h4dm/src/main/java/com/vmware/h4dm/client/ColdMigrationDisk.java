/*
 * Describes one disk inside a cold-migration record as an immutable value of three nullable
 * fields, built by Jackson from JSON through the annotated constructor or by the no-argument
 * constructor followed by with_ copies. Equality, hashing and text cover all three fields, which
 * is how ColdMigration compares, hashes and prints its disks list.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class ColdMigrationDisk {
    public final UUID id;
    public final Long syncOffset;
    public final Long capacity;


    public ColdMigrationDisk() {
        this(null, null, null);
    }

    /**
     * Jackson matches arguments by property name; syncOffset and capacity are both Long, so
     * swapping them here or in a with_ method would compile but mix up the values.
     */
    @JsonCreator
    public ColdMigrationDisk(
        @JsonProperty("id") UUID id,
        @JsonProperty("syncOffset") Long syncOffset,
        @JsonProperty("capacity") Long capacity) {

        this.id = id;
        this.syncOffset = syncOffset;
        this.capacity = capacity;
    }

    public ColdMigrationDisk with_id(UUID id) {
        return new ColdMigrationDisk(
           id,
           this.syncOffset,
           this.capacity);
    }

    public ColdMigrationDisk with_syncOffset(Long syncOffset) {
        return new ColdMigrationDisk(
           this.id,
           syncOffset,
           this.capacity);
    }

    /**
     * Nothing checks that syncOffset stays within capacity; each value is stored as given, null
     * included.
     */
    public ColdMigrationDisk with_capacity(Long capacity) {
        return new ColdMigrationDisk(
           this.id,
           this.syncOffset,
           capacity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigrationDisk that = (ColdMigrationDisk) other;
        return Objects.equals(id, that.id) &&
            Objects.equals(syncOffset, that.syncOffset) &&
            Objects.equals(capacity, that.capacity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, syncOffset, capacity);
    }

    @Override
    public String toString() {
        return "ColdMigrationDisk{" +
            "id=" + id +
            ", syncOffset=" + syncOffset +
            ", capacity=" + capacity +
            '}';
    }
}
