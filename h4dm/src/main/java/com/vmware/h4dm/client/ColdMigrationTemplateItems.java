/*
 * Holds a list of ColdMigrationTemplate records and three Long counters, total, offset and limit,
 * read from JSON through the annotated constructor. The with_ methods return new copies, and
 * equals, hashCode and toString cover all four fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Paginated response of cold migration templates.
 */
public class ColdMigrationTemplateItems {
    /**
     * The list is kept by reference. Nothing here checks that its size is at most limit, or that
     * offset plus its size stays within total.
     */
    public final List<ColdMigrationTemplate> items;
    public final Long total;
    public final Long offset;
    public final Long limit;

    /**
     * All four fields start null.
     */
    public ColdMigrationTemplateItems() {
        this(null, null, null, null);
    }

    @JsonCreator
    public ColdMigrationTemplateItems(
            @JsonProperty("items") List<ColdMigrationTemplate> items,
            @JsonProperty("total") Long total,
            @JsonProperty("offset") Long offset,
            @JsonProperty("limit") Long limit
    ) {
        this.items = items;
        this.total = total;
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * Returns a new object with only this field replaced. For example, page.with_offset(20L) keeps
     * page's items, total and limit, and page keeps its old offset. offset, total and limit are
     * all Long, so argument order must match the constructor.
     */
    public ColdMigrationTemplateItems with_items(final List<ColdMigrationTemplate> items) {
        return new ColdMigrationTemplateItems(items, total, offset, limit);
    }

    public ColdMigrationTemplateItems with_total(final Long total) {
        return new ColdMigrationTemplateItems(items, total, offset, limit);
    }

    public ColdMigrationTemplateItems with_offset(final Long offset) {
        return new ColdMigrationTemplateItems(items, total, offset, limit);
    }

    public ColdMigrationTemplateItems with_limit(final Long limit) {
        return new ColdMigrationTemplateItems(items, total, offset, limit);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ColdMigrationTemplateItems that = (ColdMigrationTemplateItems) other;
        // Items are compared with List.equals, which is order-sensitive. Two pages with the same
        // templates in a different order are therefore unequal.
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
        return "ColdMigrationTemplateItems{" +
               "items=" + items +
               ", total=" + total +
               ", offset=" + offset +
               ", limit=" + limit +
               "}";
    }
}
