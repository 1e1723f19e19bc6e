package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A metadata key synchronized with the disks.
 */
public class SyncMetaKey {
    //// BEGIN Raw record's key-value pairs
    public final String key;

    /**
     * The no-argument form leaves the key null.
     */
    public SyncMetaKey() {
      this(null);
    }

    /**
     * Jackson builds instances here from the JSON field "key". An absent field gives null.
     */
    @JsonCreator
    public SyncMetaKey(
        @JsonProperty("key") String key
    ) {
      this.key = key;
    }

    /**
     * Returns a new instance. The final field means this one keeps its key.
     */
    public SyncMetaKey with_key(String key) {
      return new SyncMetaKey(key);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Null and any other class, subclasses included, compare unequal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SyncMetaKey that = (SyncMetaKey) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(key, that.key);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes only the key, matching equals.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            key
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "SyncMetaKey{"
            +
            "key=" +
            key +
            "}";
    //// END Print all fields
    }
}
