/*
 * Immutable replication description with nine nullable fields: identifiers, text fields, a source
 * site UUID, an rpo number, two Boolean flags and a nested RecoveryInfo. Jackson creates instances
 * through the annotated constructor, and each with_ method derives a copy by passing eight current
 * fields plus one new value to the nine-argument constructor. Those calls list arguments by
 * position, and several fields share a type (id and srcSite are UUIDs; name, description and
 * externalKey are Strings), so a swapped argument compiles silently. Keep the order id, name,
 * description, externalKey, srcSite, rpo, netCompression, isMigration, recoveryInfo in every call.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class Replication {
    
    public final UUID id;

    public final String name;

    public final String description;

    public final String externalKey;

    public final UUID srcSite;

    /**
     * rpo is a boxed Long; this class gives it no unit or range, and null stands for an absent
     * value.
     */
    public final Long rpo;

    /**
     * netCompression and the following isMigration are tri-state Booleans that are null when
     * absent. Check them for null before unboxing to avoid a NullPointerException.
     */
    public final Boolean netCompression;

    public final Boolean isMigration;

    /**
     * recoveryInfo is compared, hashed and printed through its own equals, hashCode and toString,
     * so this object's results for those methods depend on them.
     */
    public final RecoveryInfo recoveryInfo;

    /**
     * Empty form with all nine fields null.
     */
    public Replication()
    {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each JSON key binds to the parameter of the same name; under Jackson defaults, keys missing
     * from the input arrive as null.
     */
    @JsonCreator
    public Replication(
        @JsonProperty("id") UUID id, 
        @JsonProperty("name") String name, 
        @JsonProperty("description") String description, 
        @JsonProperty("externalKey") String externalKey, 
        @JsonProperty("srcSite") UUID srcSite, 
        @JsonProperty("rpo") Long rpo, 
        @JsonProperty("netCompression") Boolean netCompression, 
        @JsonProperty("isMigration") Boolean isMigration, 
        @JsonProperty("recoveryInfo") RecoveryInfo recoveryInfo)
    {
        this.id = id;
        this.name = name;
        this.description = description;
        this.externalKey = externalKey;
        this.srcSite = srcSite;
        this.rpo = rpo;
        this.netCompression = netCompression;
        this.isMigration = isMigration;
        this.recoveryInfo = recoveryInfo;
    }

    public Replication with_id(
        UUID id)
    {
        return new Replication(id, this.name, this.description, this.externalKey, this.srcSite, this.rpo, this.netCompression, this.isMigration, this.recoveryInfo);
    }

    public Replication with_name(
        String name)
    {
        return new Replication(this.id, name, this.description, this.externalKey, this.srcSite, this.rpo, this.netCompression, this.isMigration, this.recoveryInfo);
    }

    public Replication with_description(
        String description)
    {
        return new Replication(this.id, this.name, description, this.externalKey, this.srcSite, this.rpo, this.netCompression, this.isMigration, this.recoveryInfo);
    }

    public Replication with_externalKey(
        String externalKey)
    {
        return new Replication(this.id, this.name, this.description, externalKey, this.srcSite, this.rpo, this.netCompression, this.isMigration, this.recoveryInfo);
    }

    public Replication with_srcSite(
        UUID srcSite)
    {
        return new Replication(this.id, this.name, this.description, this.externalKey, srcSite, this.rpo, this.netCompression, this.isMigration, this.recoveryInfo);
    }

    public Replication with_rpo(
        Long rpo)
    {
        return new Replication(this.id, this.name, this.description, this.externalKey, this.srcSite, rpo, this.netCompression, this.isMigration, this.recoveryInfo);
    }

    public Replication with_netCompression(
        Boolean netCompression)
    {
        return new Replication(this.id, this.name, this.description, this.externalKey, this.srcSite, this.rpo, netCompression, this.isMigration, this.recoveryInfo);
    }

    public Replication with_isMigration(
        Boolean isMigration)
    {
        return new Replication(this.id, this.name, this.description, this.externalKey, this.srcSite, this.rpo, this.netCompression, isMigration, this.recoveryInfo);
    }

    public Replication with_recoveryInfo(
        RecoveryInfo recoveryInfo)
    {
        return new Replication(this.id, this.name, this.description, this.externalKey, this.srcSite, this.rpo, this.netCompression, this.isMigration, recoveryInfo);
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

        Replication that = (Replication)other;

        // Fields are compared in declaration order with short-circuit &&, so the first mismatch
        // ends the check. A null field matches only a null field.
        return (Objects.equals(this.id, that.id)) &&
           (Objects.equals(this.name, that.name)) &&
           (Objects.equals(this.description, that.description)) &&
           (Objects.equals(this.externalKey, that.externalKey)) &&
           (Objects.equals(this.srcSite, that.srcSite)) &&
           (Objects.equals(this.rpo, that.rpo)) &&
           (Objects.equals(this.netCompression, that.netCompression)) &&
           (Objects.equals(this.isMigration, that.isMigration)) &&
           (Objects.equals(this.recoveryInfo, that.recoveryInfo));
    }

    @Override
    public int hashCode()
    {
        // Objects.hash puts the nine values in an array and combines their hashes, so objects that
        // are equal by equals get equal hashes.
        return Objects.hash(id, name, description, externalKey, srcSite, rpo, netCompression, isMigration, recoveryInfo);
    }

    @Override
    public String toString()
    {
        return "Replication{" +
            "id=" + this.id +
            ", name=" + this.name +
            ", description=" + this.description +
            ", externalKey=" + this.externalKey +
            ", srcSite=" + this.srcSite +
            ", rpo=" + this.rpo +
            ", netCompression=" + this.netCompression +
            ", isMigration=" + this.isMigration +
            ", recoveryInfo=" + this.recoveryInfo +
        "}";
    }

}
