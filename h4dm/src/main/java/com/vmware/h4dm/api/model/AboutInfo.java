/*
 * Immutable holder of five strings: version, instance id, runtime id, build and sha. Jackson
 * builds it from JSON through the annotated constructor. Equality, hashing and toString all cover
 * the same five fields, so two instances match only when every field matches, nulls included.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class AboutInfo {
   public final String version;
   public final String instanceId;
   public final String runtimeId;
   public final String build;
   public final String sha;

   /**
    * Jackson matches each JSON property to the parameter of the same name, not by position; an
    * absent property leaves its field null.
    */
   @JsonCreator
   public AboutInfo(
      @JsonProperty("version") String version,
      @JsonProperty("instanceId") String instanceId,
      @JsonProperty("runtimeId") String runtimeId,
      @JsonProperty("build") String build,
      @JsonProperty("sha") String sha
   ) {
      this.version = version;
      this.instanceId = instanceId;
      this.runtimeId = runtimeId;
      this.build = build;
      this.sha = sha;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      // The getClass comparison means an instance of a subclass never equals an AboutInfo.
      if (o == null || getClass() != o.getClass()) return false;
      AboutInfo aboutInfo = (AboutInfo) o;
      return Objects.equals(version, aboutInfo.version) &&
             Objects.equals(instanceId, aboutInfo.instanceId) &&
             Objects.equals(runtimeId, aboutInfo.runtimeId) &&
             Objects.equals(build, aboutInfo.build) &&
             Objects.equals(sha, aboutInfo.sha);
   }

   @Override
   public int hashCode() {
      // Null fields hash as 0, folded as h = 31*h + fieldHash starting from 1, so an all-null
      // instance hashes to 31^5 = 28629151.
      return Objects.hash(version, instanceId, runtimeId, build, sha);
   }

   @Override
   public String toString() {
      return "AboutInfo{" + "version='" + version + '\'' + ", instanceId='" + instanceId + '\'' + ", runtimeId='" +
             runtimeId + '\'' + ", build='" + build + '\'' + ", sha='" + sha + '\'' + '}';
   }
}
