/*
 * Immutable group of a vmId, a device key, a snapshot id and a change id. Jackson builds it from
 * JSON, and it serves as the incremental part of ForwardDiskRequest.
 */
package com.vmware.h4dm.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.h4.api.versioning.Since;

import java.util.Objects;

@Since("4.2")
public class IncrementalInfo {
   public final String vmId;
   /**
    * This is a primitive int, so it is never null; by default Jackson sets it to 0 when the
    * property is absent.
    */
   public final int deviceKey;
   public final String snapshotId;
   public final String changeId;

   @JsonCreator
   public IncrementalInfo(
      @JsonProperty("vmId") String vmId,
      @JsonProperty("deviceKey") int deviceKey,
      @JsonProperty("snapshotId") String snapshotId,
      @JsonProperty("changeId") String changeId
   ) {
      this.vmId = vmId;
      this.deviceKey = deviceKey;
      this.snapshotId = snapshotId;
      this.changeId = changeId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      IncrementalInfo that = (IncrementalInfo) o;
      // deviceKey is compared first as an int. The three strings go through Objects.equals, so two
      // nulls count as a match.
      return deviceKey == that.deviceKey &&
             Objects.equals(vmId, that.vmId) &&
             Objects.equals(snapshotId, that.snapshotId) &&
             Objects.equals(changeId, that.changeId);
   }

   @Override
   public int hashCode() {
      return Objects.hash(vmId, deviceKey, snapshotId, changeId);
   }

   @Override
   public String toString() {
      // Unlike the location classes, this prints every field in full.
      return "IncrementalInfo{" + "vmId='" + vmId + '\'' + ", deviceKey=" + deviceKey + ", snapshotId='" + snapshotId +
             '\'' + ", changeId='" + changeId + '\'' + '}';
   }
}
