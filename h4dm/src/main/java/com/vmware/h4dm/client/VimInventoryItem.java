/*
 * Represents one item of a nested inventory read from JSON: an id, a name, a VimEntityType, the id
 * of its parent, and a list of child items of the same type. Jackson builds it through the
 * annotated constructor, and the with_ methods return copies with one field changed. equals,
 * hashCode and toString recurse through children, so two items compare equal only when their whole
 * nested subtrees match field by field.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class VimInventoryItem {
    //// BEGIN Raw record's key-value pairs
    public final String id;

    public final String name;

    public final VimEntityType entityType;

    /**
     * parentId is held separately from children; nothing here checks that a child's parentId
     * equals the id of the item whose list contains it.
     */
    public final String parentId;

    /**
     * The list passed in is stored as the same reference, so later changes made through that list
     * show in this item. A null list and an empty list are different values, and List.equals makes
     * two items unequal when they hold the same children in a different order.
     */
    public final List<VimInventoryItem> children;

    /**
     * With no arguments every field is null, including children, so callers walking the nesting
     * must handle a null list.
     */
    public VimInventoryItem() {
      this(null, null, null, null, null);
    }

    @JsonCreator
    public VimInventoryItem(
        @JsonProperty("id") String id,
        @JsonProperty("name") String name,
        @JsonProperty("entityType") VimEntityType entityType,
        @JsonProperty("parentId") String parentId,
        @JsonProperty("children") List<VimInventoryItem> children
    ) {
      this.id = id;
      this.name = name;
      this.entityType = entityType;
      this.parentId = parentId;
      this.children = children;
    }

    public VimInventoryItem with_id(String id) {
      return new VimInventoryItem(id, name, entityType, parentId, children);
    }

    public VimInventoryItem with_name(String name) {
      return new VimInventoryItem(id, name, entityType, parentId, children);
    }

    public VimInventoryItem with_entityType(VimEntityType entityType) {
      return new VimInventoryItem(id, name, entityType, parentId, children);
    }

    public VimInventoryItem with_parentId(String parentId) {
      return new VimInventoryItem(id, name, entityType, parentId, children);
    }

    public VimInventoryItem with_children(List<VimInventoryItem> children) {
      return new VimInventoryItem(id, name, entityType, parentId, children);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VimInventoryItem that = (VimInventoryItem) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(id, that.id) &&
            Objects.equals(name, that.name) &&
            Objects.equals(entityType, that.entityType) &&
            Objects.equals(parentId, that.parentId) &&
            Objects.equals(children, that.children);
        //// END Do full equals() of all fields
    }

    /**
     * Hashing walks the entire children subtree, so its cost grows with the subtree size. The
     * nesting must not loop: a child list that led back to an ancestor would recurse without end
     * here, in equals and in toString.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            id,
            name,
            entityType,
            parentId,
            children
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VimInventoryItem{"
            +
            "id=" +
            id +
            ", " +
            "name=" +
            name +
            ", " +
            "entityType=" +
            entityType +
            ", " +
            "parentId=" +
            parentId +
            ", " +
            "children=" +
            children +
            "}";
    //// END Print all fields
    }
}
