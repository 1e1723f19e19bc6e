package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

/**
 * A tenant as the service answers it.
 */
public class Tenant {
    //// BEGIN Raw record's key-value pairs
    public final UUID id;

    public final String name;

    /**
     * The no-argument form leaves both id and name null.
     */
    public Tenant() {
      this(null, null);
    }

    /**
     * Jackson parses "id" into a UUID. A string that is not a UUID makes deserialization fail.
     */
    @JsonCreator
    public Tenant(
        @JsonProperty("id") UUID id,
        @JsonProperty("name") String name
    ) {
      this.id = id;
      this.name = name;
    }

    /**
     * Returns a copy with the new id and this name. The original stays unchanged.
     */
    public Tenant with_id(UUID id) {
      return new Tenant(id, name);
    }

    /**
     * Returns a copy with the new name and this id.
     */
    public Tenant with_name(String name) {
      return new Tenant(id, name);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison, so subclass instances never equal a Tenant.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Tenant that = (Tenant) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(id, that.id) &&
            Objects.equals(name, that.name);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes both fields used by equals.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            id,
            name
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "Tenant{"
            +
            "id=" +
            id +
            ", " +
            "name=" +
            name +
            "}";
    //// END Print all fields
    }
}
