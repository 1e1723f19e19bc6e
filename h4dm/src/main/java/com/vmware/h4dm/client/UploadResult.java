package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Immutable JSON record with one nullable count. A null uploadedBytes means the key was absent,
 * which is not the same as zero bytes.
 */
public class UploadResult {
    //// BEGIN Raw record's key-value pairs
    public final Long uploadedBytes;

    public UploadResult() {
      this(null);
    }

    @JsonCreator
    public UploadResult(
        @JsonProperty("uploadedBytes") Long uploadedBytes
    ) {
      this.uploadedBytes = uploadedBytes;
    }

    /**
     * This only builds a new instance, with no link to the current value, so it behaves like the
     * constructor.
     */
    public UploadResult with_uploadedBytes(Long uploadedBytes) {
      return new UploadResult(uploadedBytes);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass() keeps equals symmetric: a subclass instance never equals a base
        // instance even when the fields match.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        UploadResult that = (UploadResult) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(uploadedBytes, that.uploadedBytes);
        //// END Do full equals() of all fields
    }

    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            uploadedBytes
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "UploadResult{"
            +
            "uploadedBytes=" +
            uploadedBytes +
            "}";
    //// END Print all fields
    }
}
