package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * One entry of a virtual disk's descriptor database.
 */
public class DdbEntry {
    //// BEGIN Raw record's key-value pairs
    public final String key;

    public final String value;

    /**
     * The no-argument form leaves both key and value null.
     */
    public DdbEntry() {
      this(null, null);
    }

    /**
     * Jackson builds entries here from the JSON fields "key" and "value". A missing field arrives
     * as null.
     */
    @JsonCreator
    public DdbEntry(
        @JsonProperty("key") String key,
        @JsonProperty("value") String value
    ) {
      this.key = key;
      this.value = value;
    }

    /**
     * Returns a copy with the new key and this value. The original is never changed.
     */
    public DdbEntry with_key(String key) {
      return new DdbEntry(key, value);
    }

    /**
     * Returns a copy with the new value and this key.
     */
    public DdbEntry with_value(String value) {
      return new DdbEntry(key, value);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison, so subclass instances are never equal to a DdbEntry.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        DdbEntry that = (DdbEntry) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(key, that.key) &&
            Objects.equals(value, that.value);
        //// END Do full equals() of all fields
    }

    /**
     * Hashes the same two fields equals compares, so equal entries hash alike.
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
        return "DdbEntry{"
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
