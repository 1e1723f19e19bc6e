/*
 * Immutable request holding owner, cookie, vimId, hostForAccess, datastoreId and path. It has no
 * id field but otherwise has the same fields as LocationInfo. Jackson builds it from JSON by
 * property name. Equality and hashing include the cookie, while toString prints a fixed marker in
 * place of the cookie.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class NewLocationRequest {

   public final String owner;

   /**
    * The cookie is compared and hashed like any other field, but it is replaced by a marker in
    * toString.
    */
   public final String cookie;

   public final String vimId;

   public final String hostForAccess;

   public final String datastoreId;

   public final String path;

   /**
    * Any property missing from the JSON leaves its field null; the constructor does no checks.
    */
   @JsonCreator
   public NewLocationRequest(
      @JsonProperty("owner") String owner,
      @JsonProperty("cookie") String cookie,
      @JsonProperty("vimId") String vimId,
      @JsonProperty("hostForAccess") String hostForAccess,
      @JsonProperty("datastoreId") String datastoreId,
      @JsonProperty("path") String path
   ) {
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
      NewLocationRequest that = (NewLocationRequest) o;
      // All six fields take part, including the cookie, so requests that differ only in their
      // cookie are not equal.
      return Objects.equals(owner, that.owner) &&
             Objects.equals(cookie, that.cookie) &&
             Objects.equals(vimId, that.vimId) &&
             Objects.equals(hostForAccess, that.hostForAccess) &&
             Objects.equals(datastoreId, that.datastoreId) &&
             Objects.equals(path, that.path);
   }

   @Override
   public int hashCode() {
      return Objects.hash(owner, cookie, vimId, hostForAccess, datastoreId, path);
   }

   @Override
   public String toString() {
      // hostForAccess is not wrapped in quotes here, unlike the other string fields.
      return "NewLocationRequest{" + "owner='" + owner + '\'' + ", cookie='(censored)'" + ", vimId='" + vimId + '\'' +
             ", hostForAccess=" + hostForAccess + ", datastoreId='" + datastoreId + '\'' + ", path='" + path + '\'' +
             '}';
   }
}
