/*
 * Immutable record of a location: an id plus owner, cookie, vimId, hostForAccess, datastoreId and
 * path. Jackson builds it from JSON. It has the same fields as NewLocationRequest with an id
 * added. Equality and hashing include the cookie, but toString replaces the cookie with a fixed
 * marker so its value never appears in the text.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class LocationInfo {

   public final String id;

   public final String owner;

   /**
    * The cookie takes part in equals and hashCode, but toString never prints it.
    */
   public final String cookie;

   public final String vimId;

   public final String hostForAccess;

   public final String datastoreId;

   public final String path;

   /**
    * Properties are matched by name, not by position; any absent property leaves its field null.
    */
   @JsonCreator
   public LocationInfo(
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
      this.path = path;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      LocationInfo that = (LocationInfo) o;
      // Equal only if all seven fields match, so two otherwise identical locations with different
      // cookies are unequal.
      return Objects.equals(id, that.id) &&
             Objects.equals(owner, that.owner) &&
             Objects.equals(cookie, that.cookie) &&
             Objects.equals(vimId, that.vimId) &&
             Objects.equals(hostForAccess, that.hostForAccess) &&
             Objects.equals(datastoreId, that.datastoreId) &&
             Objects.equals(path, that.path);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, owner, cookie, vimId, hostForAccess, datastoreId, path);
   }

   @Override
   public String toString() {
      // hostForAccess is printed without the quotes used around the other strings, so a null value
      // shows as hostForAccess=null.
      return "LocationInfo{" + "id='" + id + '\'' + ", owner='" + owner + '\'' + ", cookie='(censored)'" +
             ", vimId='" + vimId + '\'' + ", hostForAccess=" + hostForAccess + ", datastoreId='" + datastoreId + '\'' +
             ", path='" + path + '\'' + '}';
   }
}
