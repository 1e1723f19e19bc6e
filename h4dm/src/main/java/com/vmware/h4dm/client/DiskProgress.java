/*
 * Pairs two nullable Long values, offset and total, in an immutable JSON-mapped object with
 * copy-on-change with_ methods and value-based equality.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class DiskProgress{
    /**
     * Stored as received, with no check that offset lies within total, so a caller computing a
     * fraction, such as 512 of 1024 giving one half, must also handle a null or zero total.
     */
    public final Long offset;
    public final Long total;

    public DiskProgress() {
        this(null, null);
    }

    @JsonCreator
    public DiskProgress(
            @JsonProperty("offset") Long offset,
            @JsonProperty("total") Long total
    ) {
        this.offset = offset;
        this.total = total;
    }

    public DiskProgress with_offset(Long offset) {
        return new DiskProgress(offset, total);
    }

    public DiskProgress with_total(Long total) {
        return new DiskProgress(offset, total);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DiskProgress that = (DiskProgress) other;
        return Objects.equals(offset, that.offset) &&
               Objects.equals(total, that.total);
    }

    @Override
    public int hashCode() {
        // Two null fields hash to 31 squared, 961.
        return Objects.hash(offset, total);
    }

    @Override
    public String toString() {
        return "DiskProgress{" +
               "offset=" + offset +
               ", total=" + total +
               "}";
    }
}
