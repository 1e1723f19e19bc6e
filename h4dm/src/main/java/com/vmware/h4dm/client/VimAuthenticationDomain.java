package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * An authentication domain of a VIM server.
 */
public class VimAuthenticationDomain {
    //// BEGIN Raw record's key-value pairs
    public final String name;

    /**
     * The no-argument form leaves the name null.
     */
    public VimAuthenticationDomain() {
      this(null);
    }

    /**
     * Jackson builds instances here from the JSON field "name". An absent field gives null.
     */
    @JsonCreator
    public VimAuthenticationDomain(
        @JsonProperty("name") String name
    ) {
      this.name = name;
    }

    /**
     * Returns a new instance. The final field means this one keeps its name.
     */
    public VimAuthenticationDomain with_name(String name) {
      return new VimAuthenticationDomain(name);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Null and any other class, subclasses included, compare unequal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VimAuthenticationDomain that = (VimAuthenticationDomain) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(name, that.name);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes only the name, matching equals.
     */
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
        return "VimAuthenticationDomain{"
            +
            "name=" +
            name +
            "}";
    //// END Print all fields
    }
}
