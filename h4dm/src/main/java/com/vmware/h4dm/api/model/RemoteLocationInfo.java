/*
 * Immutable record of a remote location: an id plus owner, cookie, peer URL, peer CA certificate,
 * SNI name and locationId. It has the fields of NewRemoteLocationRequest with its own id added.
 * Jackson builds it from JSON by property name. Equality and hashing use all seven fields;
 * toString hides only the cookie.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class RemoteLocationInfo {
   /**
    * This id belongs to the record itself and is separate from locationId; both are compared in
    * equals.
    */
   public final String id;

   public final String owner;

   /**
    * The cookie takes part in equality and hashing but is masked in toString.
    */
   public final String cookie;

   public final String peerUrl;

   public final String peerCaCert;

   public final String sni;

   public final String locationId;

   /**
    * Parameters are matched to JSON properties by name; any absent property leaves its field null.
    */
   @JsonCreator
   public RemoteLocationInfo(
      @JsonProperty("id") String id,
      @JsonProperty("owner") String owner,
      @JsonProperty("cookie") String cookie,
      @JsonProperty("peerUrl") String peerUrl,
      @JsonProperty("peerCaCert") String peerCaCert,
      @JsonProperty("sni") String sni,
      @JsonProperty("locationId") String locationId
   ) {
      this.id = id;
      this.owner = owner;
      this.cookie = cookie;
      this.peerUrl = peerUrl;
      this.peerCaCert = peerCaCert;
      this.sni = sni;
      this.locationId = locationId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      RemoteLocationInfo that = (RemoteLocationInfo) o;
      // id is compared first, so records with different ids return false before any other field is
      // checked.
      return Objects.equals(id, that.id) &&
             Objects.equals(owner, that.owner) &&
             Objects.equals(cookie, that.cookie) &&
             Objects.equals(peerUrl, that.peerUrl) &&
             Objects.equals(peerCaCert, that.peerCaCert) &&
             Objects.equals(sni, that.sni) &&
             Objects.equals(locationId, that.locationId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, owner, cookie, peerUrl, peerCaCert, sni, locationId);
   }

   @Override
   public String toString() {
      // Each field is quoted, so a null field prints as the text null inside quotes.
      return "RemoteLocationInfo{" +
             "id='" + id + '\'' +
             ", owner='" + owner + '\'' +
             ", cookie='(censored)'" +
             ", peerUrl='" + peerUrl + '\'' +
             ", peerCaCert='" + peerCaCert + '\'' +
             ", sni='" + sni + '\'' +
             ", locationId='" + locationId + '\'' +
             '}';
   }
}
