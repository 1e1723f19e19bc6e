/*
 * Keeps seven nullable values, two Long capacities and five strings, as one immutable object that
 * Jackson creates through the annotated constructor. Code that needs a changed value calls a with_
 * method, which builds a new object from the six untouched fields plus the new one. equals,
 * hashCode and toString each use all seven fields in declaration order, so adding a field means
 * updating the constructor, every with_ method and these three.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class Datastore{
    public final String id;
    public final String name;
    /**
     * Both capacities are stored as received; nothing here ties usedCapacity to totalCapacity or
     * excludes negatives, so any ratio or difference computed from them has to handle null and
     * out-of-order values.
     */
    public final Long usedCapacity;
    public final Long totalCapacity;
    public final String clusterName;
    public final String clusterRef;
    /**
     * A plain String, so any value from JSON is accepted without mapping to a fixed set of
     * choices.
     */
    public final String maintenanceMode;

    public Datastore() {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Every with_ call passes arguments in this parameter order; swapping two String parameters
     * would still compile yet quietly move values between fields.
     */
    @JsonCreator
    public Datastore(
            @JsonProperty("id") String id,
            @JsonProperty("name") String name,
            @JsonProperty("usedCapacity") Long usedCapacity,
            @JsonProperty("totalCapacity") Long totalCapacity,
            @JsonProperty("clusterName") String clusterName,
            @JsonProperty("clusterRef") String clusterRef,
            @JsonProperty("maintenanceMode") String maintenanceMode
    ) {
        this.id = id;
        this.name = name;
        this.usedCapacity = usedCapacity;
        this.totalCapacity = totalCapacity;
        this.clusterName = clusterName;
        this.clusterRef = clusterRef;
        this.maintenanceMode = maintenanceMode;
    }

    public Datastore with_id(String id) {
        return new Datastore(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    public Datastore with_name(String name) {
        return new Datastore(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    public Datastore with_usedCapacity(Long usedCapacity) {
        return new Datastore(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    public Datastore with_totalCapacity(Long totalCapacity) {
        return new Datastore(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    public Datastore with_clusterName(String clusterName) {
        return new Datastore(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    public Datastore with_clusterRef(String clusterRef) {
        return new Datastore(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    public Datastore with_maintenanceMode(String maintenanceMode) {
        return new Datastore(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Datastore that = (Datastore) other;
        return Objects.equals(id, that.id) &&
               Objects.equals(name, that.name) &&
               Objects.equals(usedCapacity, that.usedCapacity) &&
               Objects.equals(totalCapacity, that.totalCapacity) &&
               Objects.equals(clusterName, that.clusterName) &&
               Objects.equals(clusterRef, that.clusterRef) &&
               Objects.equals(maintenanceMode, that.maintenanceMode);
    }

    @Override
    public int hashCode() {
        // For the all-null instance Objects.hash gives 31 to the seventh, which wraps in int
        // arithmetic to 1742810335.
        return Objects.hash(id, name, usedCapacity, totalCapacity, clusterName, clusterRef, maintenanceMode);
    }

    @Override
    public String toString() {
        return "Datastore{" +
               "id=" + id +
               ", name=" + name +
               ", usedCapacity=" + usedCapacity +
               ", totalCapacity=" + totalCapacity +
               ", clusterName=" + clusterName +
               ", clusterRef=" + clusterRef +
               ", maintenanceMode=" + maintenanceMode +
               "}";
    }
}
