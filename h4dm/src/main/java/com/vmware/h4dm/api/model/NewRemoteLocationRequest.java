/*
 * Immutable request describing a remote peer: owner, cookie, peer URL, peer CA certificate, SNI
 * name and a locationId. It is used as the remoteLocation of ForwardDiskRequest.
 * RemoteLocationInfo has the same fields plus an id of its own. Equality and hashing include every
 * field, including the cookie; toString masks only the cookie.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class NewRemoteLocationRequest {

   public final String owner;

   /**
    * The cookie is compared and hashed, but toString prints a fixed marker in its place.
    */
   public final String cookie;

   public final String peerUrl;

   /**
    * Unlike the cookie, the certificate text is printed in full by toString.
    */
   public final String peerCaCert;

   public final String sni;

   public final String locationId;

   /**
    * Jackson binds each parameter to the JSON property of the same name; an absent property
    * becomes null.
    */
   @JsonCreator
   public NewRemoteLocationRequest(
      @JsonProperty("owner") String owner,
      @JsonProperty("cookie") String cookie,
      @JsonProperty("peerUrl") String peerUrl,
      @JsonProperty("peerCaCert") String peerCaCert,
      @JsonProperty("sni") String sni,
      @JsonProperty("locationId") String locationId
   ) {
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
      NewRemoteLocationRequest that = (NewRemoteLocationRequest) o;
      // Objects.equals treats two nulls as equal, so two requests with all fields null are equal.
      return Objects.equals(owner, that.owner) &&
             Objects.equals(cookie, that.cookie) &&
             Objects.equals(peerUrl, that.peerUrl) &&
             Objects.equals(peerCaCert, that.peerCaCert) &&
             Objects.equals(sni, that.sni) &&
             Objects.equals(locationId, that.locationId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(owner, cookie, peerUrl, peerCaCert, sni, locationId);
   }

   @Override
   public String toString() {
      // Prints every field except the cookie, which appears as a fixed marker.
      return "NewRemoteLocationRequest{" +
             "owner='" + owner + '\'' +
             ", cookie='(censored)'" +
             ", peerUrl='" + peerUrl + '\'' +
             ", peerCaCert='" + peerCaCert + '\'' +
             ", sni='" + sni + '\'' +
             ", locationId='" + locationId + '\'' +
             '}';
   }
}
