/*
 * Immutable description of one workflow: its kind, plus the type, name and id of the resource it
 * acts on. Jackson builds it through the annotated constructor, binding same-named JSON properties
 * and leaving absent ones null, and it reads the two enum properties as WorkflowType and
 * ResourceType constants. Each with_ method returns a fresh copy with a single field swapped.
 * equals and hashCode compare all four fields null-safely.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class WorkflowInfo {

    public final WorkflowType type;
    public final ResourceType resourceType;
    public final String resourceName;
    public final String resourceId;

    /**
     * Sets all four fields to null, the same value Jackson gives an empty JSON object by default.
     */
    public WorkflowInfo() {
        this(null, null, null, null);
    }

    @JsonCreator
    public WorkflowInfo(@JsonProperty("type") WorkflowType type,
                        @JsonProperty("resourceType") ResourceType resourceType,
                        @JsonProperty("resourceName") String resourceName,
                        @JsonProperty("resourceId") String resourceId) {
        this.type = type;
        this.resourceType = resourceType;
        this.resourceName = resourceName;
        this.resourceId = resourceId;
    }

    /**
     * Example: info.with_type(WorkflowType.Stop) keeps resourceType, resourceName and resourceId
     * and changes only type.
     */
    public WorkflowInfo with_type(WorkflowType type) {
        return new WorkflowInfo(type, resourceType, resourceName, resourceId);
    }

    public WorkflowInfo with_resourceType(ResourceType resourceType) {
        return new WorkflowInfo(type, resourceType, resourceName, resourceId);
    }

    public WorkflowInfo with_resourceName(String resourceName) {
        return new WorkflowInfo(type, resourceType, resourceName, resourceId);
    }

    public WorkflowInfo with_resourceId(String resourceId) {
        return new WorkflowInfo(type, resourceType, resourceName, resourceId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires an exact class match, so a subclass instance never compares equal to a
        // WorkflowInfo.
        if (other == null || getClass() != other.getClass()) return false;
        WorkflowInfo that = (WorkflowInfo) other;
        return Objects.equals(type, that.type)
            && Objects.equals(resourceType, that.resourceType)
            && Objects.equals(resourceName, that.resourceName)
            && Objects.equals(resourceId, that.resourceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, resourceType, resourceName, resourceId);
    }

    @Override
    public String toString() {
        return "WorkflowInfo{"
            + "type=" + type
            + ", resourceType=" + resourceType
            + ", resourceName=" + resourceName
            + ", resourceId=" + resourceId
            + '}';
    }
}
