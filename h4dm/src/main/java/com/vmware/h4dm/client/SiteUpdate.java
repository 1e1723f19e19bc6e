package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Request body that changes a paired site's name and description.
 */
public class SiteUpdate {
    //// BEGIN Raw record's key-value pairs
    public final String name;

    public final String description;

    /**
     * The no-argument form leaves both the name and description null.
     */
    public SiteUpdate() {
      this(null, null);
    }

    /**
     * Jackson builds instances here from the JSON fields "name" and "description". Absent fields
     * arrive as null.
     */
    @JsonCreator
    public SiteUpdate(
        @JsonProperty("name") String name,
        @JsonProperty("description") String description
    ) {
      this.name = name;
      this.description = description;
    }

    /**
     * Returns a copy with the new name and this description. The original is never changed.
     */
    public SiteUpdate with_name(String name) {
      return new SiteUpdate(name, description);
    }

    /**
     * Returns a copy with the new description and this name.
     */
    public SiteUpdate with_description(String description) {
      return new SiteUpdate(name, description);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Null and other classes compare unequal, subclasses included.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SiteUpdate that = (SiteUpdate) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(name, that.name) &&
            Objects.equals(description, that.description);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes both fields used by equals, so equal updates hash alike.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            name,
            description
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "SiteUpdate{"
            +
            "name=" +
            name +
            ", " +
            "description=" +
            description +
            "}";
    //// END Print all fields
    }
}
