/*
 * Request body that pairs a NewRemoteLocationRequest with an IncrementalInfo. Equality, hashing
 * and toString each delegate to those two objects' own methods.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class ForwardDiskRequest {

   public final IncrementalInfo incremental;

   public final NewRemoteLocationRequest remoteLocation;

   /**
    * The parameters come as (remoteLocation, incremental), which is the reverse of the field and
    * hash order, so positional callers must follow the parameter list.
    */
   public ForwardDiskRequest(
      @JsonProperty("remoteLocation") NewRemoteLocationRequest remoteLocation,
      @JsonProperty("incremental") IncrementalInfo incremental
   ) {
      this.incremental = incremental;
      this.remoteLocation = remoteLocation;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Uses instanceof rather than a class check, so a subclass instance can compare equal; a
      // null argument also returns false here.
      if (!(o instanceof ForwardDiskRequest)) {
         return false;
      }
      ForwardDiskRequest that = (ForwardDiskRequest) o;
      return Objects.equals(incremental, that.incremental)
             && Objects.equals(remoteLocation, that.remoteLocation);
   }

   @Override
   public int hashCode() {
      return Objects.hash(incremental, remoteLocation);
   }

   @Override
   public String toString() {
      // The nested remoteLocation prints through its own toString, which hides its cookie.
      return "ForwardDiskRequest{" + "incremental=" + incremental
             + ", remoteLocation=" + remoteLocation + '}';
   }
}
