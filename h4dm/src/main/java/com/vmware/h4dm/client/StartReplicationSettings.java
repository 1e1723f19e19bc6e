/*
 * Immutable JSON data holder for the thirteen settings used to start a replication: source
 * identifiers, descriptive text, a source site, an rpo value, compression and migration flags, and
 * destination identifiers. Jackson fills it through the annotated constructor, matching each JSON
 * property name to a parameter, and by default properties absent from the JSON arrive as null.
 * Callers can also start from the no-argument instance and chain with_ methods, each of which
 * returns a new object. Equality, hashing and the string form all use the same thirteen fields in
 * declaration order.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class StartReplicationSettings {

    public final UUID id;
    public final String srcVimId;
    public final String srcVmId;
    public final String name;
    public final String description;
    public final String externalKey;
    public final String owner;
    public final UUID srcSite;
    /**
     * Boxed rather than primitive, so a missing value stays null instead of becoming 0; unboxing
     * it into a long while it is null throws NullPointerException.
     */
    public final Long rpo;
    /**
     * Like isMigration, a boxed Boolean has three states: true, false, or null when the property
     * was absent. Testing it directly in an if unboxes it and throws on null.
     */
    public final Boolean netCompression;
    public final String dstVimId;
    public final String dstDatastoreId;
    public final Boolean isMigration;

    /**
     * Delegates with thirteen nulls; the argument count must stay in step with the main
     * constructor, which takes every field in declaration order.
     */
    public StartReplicationSettings() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @JsonCreator
    public StartReplicationSettings(@JsonProperty("id") UUID id, @JsonProperty("srcVimId") String srcVimId, @JsonProperty("srcVmId") String srcVmId, @JsonProperty("name") String name, @JsonProperty("description") String description, @JsonProperty("externalKey") String externalKey, @JsonProperty("owner") String owner, @JsonProperty("srcSite") UUID srcSite, @JsonProperty("rpo") Long rpo, @JsonProperty("netCompression") Boolean netCompression, @JsonProperty("dstVimId") String dstVimId, @JsonProperty("dstDatastoreId") String dstDatastoreId, @JsonProperty("isMigration") Boolean isMigration) {
        this.id = id;
        this.srcVimId = srcVimId;
        this.srcVmId = srcVmId;
        this.name = name;
        this.description = description;
        this.externalKey = externalKey;
        this.owner = owner;
        this.srcSite = srcSite;
        this.rpo = rpo;
        this.netCompression = netCompression;
        this.dstVimId = dstVimId;
        this.dstDatastoreId = dstDatastoreId;
        this.isMigration = isMigration;
    }

    /**
     * Each with_ method passes every current field to the constructor and substitutes only its own
     * parameter, which shadows the field of the same name. For example, s.with_rpo(15L) returns a
     * copy whose rpo is 15, while s keeps its old rpo.
     */
    public StartReplicationSettings with_id(UUID id) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_srcVimId(String srcVimId) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_srcVmId(String srcVmId) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_name(String name) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_description(String description) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_externalKey(String externalKey) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_owner(String owner) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_srcSite(UUID srcSite) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    /**
     * Accepts null, which clears rpo in the copy rather than keeping the old value.
     */
    public StartReplicationSettings with_rpo(Long rpo) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_netCompression(Boolean netCompression) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_dstVimId(String dstVimId) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_dstDatastoreId(String dstDatastoreId) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    public StartReplicationSettings with_isMigration(Boolean isMigration) {
        return new StartReplicationSettings(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because of the getClass comparison, an instance of a subclass never equals an instance
        // of this class, even with identical field values.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        StartReplicationSettings that = (StartReplicationSettings) other;
        // Objects.equals treats two nulls as equal, so two default-constructed instances are
        // equal; Long and Boolean compare by value, so 15L equals another 15L.
        return Objects.equals(this.id, that.id)
            && Objects.equals(this.srcVimId, that.srcVimId)
            && Objects.equals(this.srcVmId, that.srcVmId)
            && Objects.equals(this.name, that.name)
            && Objects.equals(this.description, that.description)
            && Objects.equals(this.externalKey, that.externalKey)
            && Objects.equals(this.owner, that.owner)
            && Objects.equals(this.srcSite, that.srcSite)
            && Objects.equals(this.rpo, that.rpo)
            && Objects.equals(this.netCompression, that.netCompression)
            && Objects.equals(this.dstVimId, that.dstVimId)
            && Objects.equals(this.dstDatastoreId, that.dstDatastoreId)
            && Objects.equals(this.isMigration, that.isMigration);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects get equal hashes;
        // null fields contribute zero.
        return Objects.hash(id, srcVimId, srcVmId, name, description, externalKey, owner, srcSite, rpo, netCompression, dstVimId, dstDatastoreId, isMigration);
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null, so the default instance shows every
        // field as null.
        return "StartReplicationSettings{" + "id=" + id + ", srcVimId=" + srcVimId + ", srcVmId=" + srcVmId + ", name=" + name + ", description=" + description + ", externalKey=" + externalKey + ", owner=" + owner + ", srcSite=" + srcSite + ", rpo=" + rpo + ", netCompression=" + netCompression + ", dstVimId=" + dstVimId + ", dstDatastoreId=" + dstDatastoreId + ", isMigration=" + isMigration + '}';
    }
}
