/*
 * Holds a server record read from JSON: an id, an address, a list of CA certificate strings and a
 * username. Jackson fills it through the annotated constructor, and the with_ methods give copies
 * with one field replaced. equals and hashCode compare all four fields, including caCerts element
 * by element in order.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class VimServer {
    //// BEGIN Raw record's key-value pairs
    public final String id;

    public final String address;

    /**
     * The list is kept by reference. List.equals compares positions, so the same certificates in
     * another order make two VimServer values unequal.
     */
    public final List<String> caCerts;

    public final String username;

    /**
     * All four fields are null; a with_ call on this instance sets one field and keeps nulls in
     * the other three.
     */
    public VimServer() {
      this(null, null, null, null);
    }

    @JsonCreator
    public VimServer(
        @JsonProperty("id") String id,
        @JsonProperty("address") String address,
        @JsonProperty("caCerts") List<String> caCerts,
        @JsonProperty("username") String username
    ) {
      this.id = id;
      this.address = address;
      this.caCerts = caCerts;
      this.username = username;
    }

    public VimServer with_id(String id) {
      return new VimServer(id, address, caCerts, username);
    }

    public VimServer with_address(String address) {
      return new VimServer(id, address, caCerts, username);
    }

    /**
     * Replaces the whole list reference; it neither merges with nor copies the previous caCerts.
     */
    public VimServer with_caCerts(List<String> caCerts) {
      return new VimServer(id, address, caCerts, username);
    }

    public VimServer with_username(String username) {
      return new VimServer(id, address, caCerts, username);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VimServer that = (VimServer) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(id, that.id) &&
            Objects.equals(address, that.address) &&
            Objects.equals(caCerts, that.caCerts) &&
            Objects.equals(username, that.username);
        //// END Do full equals() of all fields
    }

    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            id,
            address,
            caCerts,
            username
        );
      //// END Do full hashCode() of all fields
    }

    /**
     * The output includes the full caCerts list and the username; no field is left out.
     */
    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VimServer{"
            +
            "id=" +
            id +
            ", " +
            "address=" +
            address +
            ", " +
            "caCerts=" +
            caCerts +
            ", " +
            "username=" +
            username +
            "}";
    //// END Print all fields
    }
}
