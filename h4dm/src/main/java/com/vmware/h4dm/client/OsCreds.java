package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A login request that carries an OS user name and password; the type is fixed to Type.OsCreds.
 */
public class OsCreds extends LoginRequest {
    //// BEGIN Raw record's key-value pairs
    public final String username;

    public final String password;

    /**
     * The no-argument form leaves the user name and password null.
     */
    public OsCreds() {
      this(null, null);
    }

    /**
     * Jackson builds instances here from the JSON fields "username" and "password". Absent fields
     * arrive as null.
     */
    @JsonCreator
    public OsCreds(
        @JsonProperty("username") String username,
        @JsonProperty("password") String password
    ) {
      // The type is always OsCreds. No constructor lets a caller or the JSON choose another.
      super(Type.OsCreds);
      this.username = username;
      this.password = password;
    }

    /**
     * Returns a copy with the new user name. The password and type are carried over.
     */
    public OsCreds with_username(String username) {
      return new OsCreds(username, password);
    }

    public OsCreds with_password(String password) {
      return new OsCreds(username, password);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison. Only the two credential fields are compared, not the base type.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        OsCreds that = (OsCreds) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(username, that.username) &&
            Objects.equals(password, that.password);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes the same two fields equals compares.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            username,
            password
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "OsCreds{"
            +
            "username=" +
            username +
            ", " +
            "password=" +
            password +
            "}";
    //// END Print all fields
    }
}
