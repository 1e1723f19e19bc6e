package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
* A struct with partition information
*/
public class GuestPartitionInfo {

    /**
     * Either partition may be null. The no-arg constructor leaves both null, and nothing here
     * checks them.
     */
    public final GuestPartition rootPartition;

    public final GuestPartition bootPartition;

    /**
    * Construct a GuestPartitionInfo.
    */
    public GuestPartitionInfo() {
        // Delegates so that every instance goes through the one constructor Jackson uses for
        // deserialization.
        this(null, null);
    }

    /**
    * Construct a GuestPartitionInfo.
    * @param rootPartition
    * @param bootPartition
    */
    @JsonCreator
    public GuestPartitionInfo(
        @JsonProperty("rootPartition") GuestPartition rootPartition,
        @JsonProperty("bootPartition") GuestPartition bootPartition
    ) {
        this.rootPartition = rootPartition;
        this.bootPartition = bootPartition;
    }

    /**
    * Create a new GuestPartitionInfo by using the provided value for rootPartition.
    * @param value
    * @return the updated GuestPartitionInfo
    */
    public GuestPartitionInfo with_rootPartition(GuestPartition value) {
        // Returns a new object and leaves this one unchanged, because the fields are final. The
        // boot partition reference is shared, not copied.
        return new GuestPartitionInfo(value, this.bootPartition);
    }

    /**
    * Create a new GuestPartitionInfo by using the provided value for bootPartition.
    * @param value
    * @return the updated GuestPartitionInfo
    */
    public GuestPartitionInfo with_bootPartition(GuestPartition value) {
        return new GuestPartitionInfo(this.rootPartition, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      // Uses getClass rather than instanceof, so an instance of a subclass is not equal to a base
      // instance. This keeps equals symmetric.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        GuestPartitionInfo o = (GuestPartitionInfo) obj;
        return Objects.equals(this.rootPartition, o.rootPartition)  &&
            Objects.equals(this.bootPartition, o.bootPartition);
      }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes. A
        // null field hashes as zero.
        return Objects.hash(
            this.rootPartition,
            this.bootPartition
        );
    }

    @Override
    public String toString() {
      return "GuestPartitionInfo{"
            + "rootPartition=" + this.rootPartition
            + ", bootPartition=" + this.bootPartition
            + "}";
    }
}
