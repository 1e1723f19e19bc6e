package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
* Describes where a resource is located, ie the datastore location
*/
public class Location {

    /**
    * Identifier of this location
    */
    public final String id;

    /**
     * owner, cookie, hostForAccess and datastoreId have no stated format, and nothing here
     * validates them.
     */
    public final String owner;

    public final String cookie;

    /**
    * An identifier to lookup vcenter entities
    */
    public final String vimId;

    public final String hostForAccess;

    public final String datastoreId;

    /**
    * DS Path to resource
    */
    public final String path;

    /**
    * Construct a Location.
    */
    public Location() {
        // All seven fields start null.
        this(null, null, null, null, null, null, null);
    }

    /**
    * Construct a Location.
    * @param id Identifier of this location
    * @param owner
    * @param cookie
    * @param vimId An identifier to lookup vcenter entities
    * @param hostForAccess
    * @param datastoreId
    * @param path DS Path to resource
    */
    @JsonCreator
    public Location(
        @JsonProperty("id") String id,
        @JsonProperty("owner") String owner,
        @JsonProperty("cookie") String cookie,
        @JsonProperty("vimId") String vimId,
        @JsonProperty("hostForAccess") String hostForAccess,
        @JsonProperty("datastoreId") String datastoreId,
        @JsonProperty("path") String path
    ) {
        this.id = id;
        this.owner = owner;
        this.cookie = cookie;
        this.vimId = vimId;
        this.hostForAccess = hostForAccess;
        this.datastoreId = datastoreId;
        // Every field is a String. The compiler cannot catch arguments that are swapped between
        // them.
        this.path = path;
    }

    /**
    * Create a new Location by using the provided value for id.
    * @param value
    * @return the updated Location
    */
    public Location with_id(String value) {
        // Arguments follow constructor order: id, owner, cookie, vimId, hostForAccess,
        // datastoreId, path.
        return new Location(value, this.owner, this.cookie, this.vimId, this.hostForAccess, this.datastoreId, this.path);
    }

    /**
    * Create a new Location by using the provided value for owner.
    * @param value
    * @return the updated Location
    */
    public Location with_owner(String value) {
        return new Location(this.id, value, this.cookie, this.vimId, this.hostForAccess, this.datastoreId, this.path);
    }

    /**
    * Create a new Location by using the provided value for cookie.
    * @param value
    * @return the updated Location
    */
    public Location with_cookie(String value) {
        return new Location(this.id, this.owner, value, this.vimId, this.hostForAccess, this.datastoreId, this.path);
    }

    /**
    * Create a new Location by using the provided value for vimId.
    * @param value
    * @return the updated Location
    */
    public Location with_vimId(String value) {
        return new Location(this.id, this.owner, this.cookie, value, this.hostForAccess, this.datastoreId, this.path);
    }

    /**
    * Create a new Location by using the provided value for hostForAccess.
    * @param value
    * @return the updated Location
    */
    public Location with_hostForAccess(String value) {
        // hostForAccess is the fifth argument. Keep positions aligned when editing any wither.
        return new Location(this.id, this.owner, this.cookie, this.vimId, value, this.datastoreId, this.path);
    }

    /**
    * Create a new Location by using the provided value for datastoreId.
    * @param value
    * @return the updated Location
    */
    public Location with_datastoreId(String value) {
        // datastoreId sits just before path, and both are Strings, so an ordering slip here would
        // not show up at compile time.
        return new Location(this.id, this.owner, this.cookie, this.vimId, this.hostForAccess, value, this.path);
    }

    /**
    * Create a new Location by using the provided value for path.
    * @param value
    * @return the updated Location
    */
    public Location with_path(String value) {
        return new Location(this.id, this.owner, this.cookie, this.vimId, this.hostForAccess, this.datastoreId, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      // An exact class match is required, so subclasses are not equal to a Location.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        Location o = (Location) obj;
        // All seven strings are compared. Two locations with the same path but different cookies
        // are unequal.
        return Objects.equals(this.id, o.id)  &&
            Objects.equals(this.owner, o.owner)  &&
            Objects.equals(this.cookie, o.cookie)  &&
            Objects.equals(this.vimId, o.vimId)  &&
            Objects.equals(this.hostForAccess, o.hostForAccess)  &&
            Objects.equals(this.datastoreId, o.datastoreId)  &&
            Objects.equals(this.path, o.path);
      }
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so equal locations hash alike.
        return Objects.hash(
            this.id,
            this.owner,
            this.cookie,
            this.vimId,
            this.hostForAccess,
            this.datastoreId,
            this.path
        );
    }

    @Override
    public String toString() {
      // Prints the cookie in full alongside the other fields.
      return "Location{"
            + "id=" + this.id
            + ", owner=" + this.owner
            + ", cookie=" + this.cookie
            + ", vimId=" + this.vimId
            + ", hostForAccess=" + this.hostForAccess
            + ", datastoreId=" + this.datastoreId
            + ", path=" + this.path
            + "}";
    }
}
