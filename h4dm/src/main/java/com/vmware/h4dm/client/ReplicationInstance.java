/*
 * Immutable pair that binds to JSON, holding a UUID id and a createdAt number. Its two with_
 * methods each return a copy with one field changed. equals, hashCode and toString use both
 * fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class ReplicationInstance {
    
    public final UUID id;

    /**
     * createdAt is a boxed Long with no unit given in this class; null means the key was absent or
     * unset.
     */
    public final Long createdAt;

    public ReplicationInstance()
    {
        this(null, null);
    }

    /**
     * Jackson binds the JSON keys id and createdAt here; under default settings, a missing key
     * becomes null.
     */
    @JsonCreator
    public ReplicationInstance(
        @JsonProperty("id") UUID id, 
        @JsonProperty("createdAt") Long createdAt)
    {
        this.id = id;
        this.createdAt = createdAt;
    }

    public ReplicationInstance with_id(
        UUID id)
    {
        return new ReplicationInstance(id, this.createdAt);
    }

    public ReplicationInstance with_createdAt(
        Long createdAt)
    {
        return new ReplicationInstance(this.id, createdAt);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        ReplicationInstance that = (ReplicationInstance)other;

        return (Objects.equals(this.id, that.id)) &&
           (Objects.equals(this.createdAt, that.createdAt));
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id, createdAt);
    }

    @Override
    public String toString()
    {
        return "ReplicationInstance{" +
            "id=" + this.id +
            ", createdAt=" + this.createdAt +
        "}";
    }

}
