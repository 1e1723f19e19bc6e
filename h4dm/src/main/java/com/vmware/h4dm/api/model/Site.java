/*
 * Immutable description of a site with a UUID id, a name, a local flag, a connectivity value and a
 * description. Jackson builds it from JSON. Equality, hashing and toString cover all five fields.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;
import java.util.UUID;

@Since("4.7")
public class Site {
   public final UUID id;
   public final String name;
   /**
    * This is a boxed Boolean, so it has three states; a null isLocal is not equal to false in
    * equals.
    */
   public final Boolean isLocal;
   public final String connectivity;
   public final String description;

   /**
    * Jackson parses the id from its string form into a UUID, and a malformed id makes
    * deserialization fail.
    */
   @JsonCreator
   public Site(
      @JsonProperty("id") UUID id,
      @JsonProperty("name") String name,
      @JsonProperty("isLocal") Boolean isLocal,
      @JsonProperty("connectivity") String connectivity,
      @JsonProperty("description") String description
   ) {
      this.id = id;
      this.name = name;
      this.isLocal = isLocal;
      this.connectivity = connectivity;
      this.description = description;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) return true;
      if (other == null || getClass() != other.getClass()) return false;
      Site that = (Site) other;
      return Objects.equals(id, that.id) &&
          Objects.equals(name, that.name) &&
          Objects.equals(isLocal, that.isLocal) &&
          Objects.equals(connectivity, that.connectivity) &&
          Objects.equals(description, that.description);
   }

   @Override
   public int hashCode() {
      return Objects.hash(id, name, isLocal, connectivity, description);
   }

   @Override
   public String toString() {
      // Values are printed without quotes, so a null and a field holding the text null look the
      // same.
      return "Site{" +
          "id=" + id +
          ", name=" + name +
          ", isLocal=" + isLocal +
          ", connectivity=" + connectivity +
          ", description=" + description +
          '}';
   }
}
