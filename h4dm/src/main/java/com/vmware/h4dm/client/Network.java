package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A network eligible for a resource pool.
 */
public class Network {
    //// BEGIN Raw record's key-value pairs
    public final String id;

    public final String name;

    /**
     * The no-argument form leaves both id and name null.
     */
    public Network() {
      this(null, null);
    }

    /**
     * Jackson builds instances here from the JSON fields "id" and "name". Absent fields arrive as
     * null.
     */
    @JsonCreator
    public Network(
        @JsonProperty("id") String id,
        @JsonProperty("name") String name
    ) {
      this.id = id;
      this.name = name;
    }

    /**
     * Returns a copy with the new id and this name. The original stays unchanged.
     */
    public Network with_id(String id) {
      return new Network(id, name);
    }

    /**
     * Returns a copy with the new name and this id.
     */
    public Network with_name(String name) {
      return new Network(id, name);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison, so subclass instances never equal a Network.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Network that = (Network) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(id, that.id) &&
            Objects.equals(name, that.name);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes both fields compared by equals.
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
        return "Network{"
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
