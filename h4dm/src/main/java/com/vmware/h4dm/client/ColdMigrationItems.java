/*
 * Wraps one page of ColdMigration records together with total, offset and limit, as an immutable
 * value that Jackson creates from JSON. The with_ methods return copies with one field replaced,
 * and equals and hashCode cover the list and the three numbers, so two pages compare equal only
 * when every record in them matches, in the same order.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class ColdMigrationItems {
    public final List<ColdMigration> items;
    /**
     * total, offset and limit are stored as given; nothing here checks that items holds no more
     * than limit entries or that offset is below total, and any of them may be null.
     */
    public final Long total;
    public final Long offset;
    public final Long limit;


    public ColdMigrationItems() {
        this(null, null, null, null);
    }

    @JsonCreator
    public ColdMigrationItems(
        @JsonProperty("items") List<ColdMigration> items,
        @JsonProperty("total") Long total,
        @JsonProperty("offset") Long offset,
        @JsonProperty("limit") Long limit) {

        // The list reference is kept as passed, so later changes to it by the caller show up in
        // this page and in its with_ copies.
        this.items = items;
        this.total = total;
        this.offset = offset;
        this.limit = limit;
    }

    public ColdMigrationItems with_items(List<ColdMigration> items) {
        return new ColdMigrationItems(
           items,
           this.total,
           this.offset,
           this.limit);
    }

    public ColdMigrationItems with_total(Long total) {
        return new ColdMigrationItems(
           this.items,
           total,
           this.offset,
           this.limit);
    }

    public ColdMigrationItems with_offset(Long offset) {
        return new ColdMigrationItems(
           this.items,
           this.total,
           offset,
           this.limit);
    }

    public ColdMigrationItems with_limit(Long limit) {
        return new ColdMigrationItems(
           this.items,
           this.total,
           this.offset,
           limit);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ColdMigrationItems that = (ColdMigrationItems) other;
        return Objects.equals(items, that.items) &&
            Objects.equals(total, that.total) &&
            Objects.equals(offset, that.offset) &&
            Objects.equals(limit, that.limit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, total, offset, limit);
    }

    @Override
    public String toString() {
        return "ColdMigrationItems{" +
            "items=" + items +
            ", total=" + total +
            ", offset=" + offset +
            ", limit=" + limit +
            '}';
    }
}
