/*
 * Immutable record that binds to JSON, holding a UUID id, a certificate string and a lastSeen
 * number. Each with_ method returns a fresh copy with one field changed. equals, hashCode and
 * toString use all three fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class RemoteNode {
    
    public final UUID id;

    public final String pemCertificate;

    /**
     * lastSeen is a boxed Long and is null when the JSON omits it. Because equals uses
     * Objects.equals, null matches only null.
     */
    public final Long lastSeen;

    public RemoteNode()
    {
        this(null, null, null);
    }

    /**
     * Jackson fills id, pemCertificate and lastSeen from the same-named JSON keys; under default
     * settings a missing key becomes null.
     */
    @JsonCreator
    public RemoteNode(
        @JsonProperty("id") UUID id, 
        @JsonProperty("pemCertificate") String pemCertificate, 
        @JsonProperty("lastSeen") Long lastSeen)
    {
        this.id = id;
        this.pemCertificate = pemCertificate;
        this.lastSeen = lastSeen;
    }

    public RemoteNode with_id(
        UUID id)
    {
        return new RemoteNode(id, this.pemCertificate, this.lastSeen);
    }

    public RemoteNode with_pemCertificate(
        String pemCertificate)
    {
        return new RemoteNode(this.id, pemCertificate, this.lastSeen);
    }

    public RemoteNode with_lastSeen(
        Long lastSeen)
    {
        return new RemoteNode(this.id, this.pemCertificate, lastSeen);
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

        RemoteNode that = (RemoteNode)other;

        return (Objects.equals(this.id, that.id)) &&
           (Objects.equals(this.pemCertificate, that.pemCertificate)) &&
           (Objects.equals(this.lastSeen, that.lastSeen));
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id, pemCertificate, lastSeen);
    }

    @Override
    public String toString()
    {
        return "RemoteNode{" +
            "id=" + this.id +
            ", pemCertificate=" + this.pemCertificate +
            ", lastSeen=" + this.lastSeen +
        "}";
    }

}
