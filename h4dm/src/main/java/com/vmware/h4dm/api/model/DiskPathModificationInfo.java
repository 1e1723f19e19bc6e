/*
 * Immutable description of one disk entry with a kind, a bus number, a unit number and a path.
 * Jackson builds it through the annotated constructor, and VmxSanitizationInfo holds a list of
 * these.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class DiskPathModificationInfo {
   public final String kind;
   public final int busNumber;
   public final int unitNumber;
   public final String path;

   /**
    * busNumber and unitNumber are primitive ints, so they are never null; by default Jackson sets
    * an absent number to 0, which looks the same as an explicit 0.
    */
   @JsonCreator
   public DiskPathModificationInfo(
      @JsonProperty("kind") String kind,
      @JsonProperty("busNumber") int busNumber,
      @JsonProperty("unitNumber") int unitNumber,
      @JsonProperty("path") String path
   ) {
      this.kind = kind;
      this.busNumber = busNumber;
      this.unitNumber = unitNumber;
      this.path = path;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      DiskPathModificationInfo that = (DiskPathModificationInfo) o;
      // The int comparisons come first, so mismatched numbers return false before any string
      // comparison runs.
      return busNumber == that.busNumber &&
             unitNumber == that.unitNumber &&
             Objects.equals(kind, that.kind) &&
             Objects.equals(path, that.path);
   }

   @Override
   public int hashCode() {
      // Folds h = 31*h + fieldHash from 1; for example, kind null, bus 0, unit 1 and path null
      // give 31, 961, 29792 and then 923552.
      return Objects.hash(kind, busNumber, unitNumber, path);
   }

   @Override
   public String toString() {
      return "DiskPathModificationInfo{" + "kind='" + kind + '\'' + ", busNumber=" + busNumber + ", unitNumber=" +
             unitNumber + ", path='" + path + '\'' + '}';
   }
}
