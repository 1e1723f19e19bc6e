package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Request body that creates a tenant.
 */
public class CreateTenant {
    //// BEGIN Raw record's key-value pairs
    public final String name;

    /**
     * The no-argument form leaves the name null.
     */
    public CreateTenant() {
      this(null);
    }

    /**
     * Jackson builds instances here, binding the JSON field "name". A missing field gives null.
     */
    @JsonCreator
    public CreateTenant(
        @JsonProperty("name") String name
    ) {
      this.name = name;
    }

    /**
     * Returns a new instance. The final field means this one never changes.
     */
    public CreateTenant with_name(String name) {
      return new CreateTenant(name);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison, so a subclass instance never equals a CreateTenant.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CreateTenant that = (CreateTenant) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(name, that.name);
        //// END Do full equals() of all fields
    }

    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            name
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "CreateTenant{"
            +
            "name=" +
            name +
            "}";
    //// END Print all fields
    }
}
