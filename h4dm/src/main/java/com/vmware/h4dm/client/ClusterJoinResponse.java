package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Result of cluster join
 */
public class ClusterJoinResponse {

    //
    // POJO container
    //

    public final String todo;

    public ClusterJoinResponse() {
        this(null);
    }

    @JsonCreator
    public ClusterJoinResponse(@JsonProperty("todo") String todo) {
        this.todo = todo;
    }

    //
    // Fluent return - copy with one field replaced
    //

    public ClusterJoinResponse with_todo(String todo) {
        // Returns a new instance; the original is unchanged.
        return new ClusterJoinResponse(todo);
    }

    //
    // Standard jazz
    //

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClusterJoinResponse that = (com.vmware.h4dm.client.ClusterJoinResponse)o;
        return Objects.equals(todo, that.todo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(todo);
    }

    @Override
    public String toString() {
        return "ClusterJoinResponse" +
                "{todo=" + todo +
                '}';
    }
}
