package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * One entry of a sync request's disk map.
 */
public class SyncDiskEntry {
    //// BEGIN Raw record's key-value pairs
    public final String key;

    public final String value;

    /**
     * The no-argument form leaves both key and value null.
     */
    public SyncDiskEntry() {
      this(null, null);
    }

    /**
     * Jackson builds entries here from the JSON fields "key" and "value". Absent fields arrive as
     * null.
     */
    @JsonCreator
    public SyncDiskEntry(
        @JsonProperty("key") String key,
        @JsonProperty("value") String value
    ) {
      this.key = key;
      this.value = value;
    }

    /**
     * Returns a copy with the new key and this value. The original is never changed.
     */
    public SyncDiskEntry with_key(String key) {
      return new SyncDiskEntry(key, value);
    }

    /**
     * Returns a copy with the new value and this key.
     */
    public SyncDiskEntry with_value(String value) {
      return new SyncDiskEntry(key, value);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison, so subclass instances never equal a SyncDiskEntry.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SyncDiskEntry that = (SyncDiskEntry) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(key, that.key) &&
            Objects.equals(value, that.value);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes both fields used by equals, so equal entries hash alike.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            key,
            value
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "SyncDiskEntry{"
            +
            "key=" +
            key +
            ", " +
            "value=" +
            value +
            "}";
    //// END Print all fields
    }
}
