/*
 * Immutable site record that binds to JSON: a UUID id, a name, an isLocal flag, a SiteConnectivity
 * enum value and a description. The with_ methods derive copies that change one field. equals,
 * hashCode and toString use all five fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class Site {
    
    public final UUID id;

    public final String name;

    /**
     * isLocal is a boxed Boolean and may be null. It is stored independently of connectivity, so
     * nothing in this class makes isLocal agree with a Local connectivity value.
     */
    public final Boolean isLocal;

    /**
     * connectivity is compared through Objects.equals on enum constants. Under Jackson's default
     * enum handling, the JSON text must match a constant name such as Bidirectional.
     */
    public final SiteConnectivity connectivity;

    public final String description;

    public Site()
    {
        this(null, null, null, null, null);
    }

    /**
     * Jackson binds the JSON keys id, name, isLocal, connectivity and description here; under
     * default settings, missing keys become null.
     */
    @JsonCreator
    public Site(
        @JsonProperty("id") UUID id, 
        @JsonProperty("name") String name, 
        @JsonProperty("isLocal") Boolean isLocal, 
        @JsonProperty("connectivity") SiteConnectivity connectivity, 
        @JsonProperty("description") String description)
    {
        this.id = id;
        this.name = name;
        this.isLocal = isLocal;
        this.connectivity = connectivity;
        this.description = description;
    }

    public Site with_id(
        UUID id)
    {
        return new Site(id, this.name, this.isLocal, this.connectivity, this.description);
    }

    public Site with_name(
        String name)
    {
        return new Site(this.id, name, this.isLocal, this.connectivity, this.description);
    }

    public Site with_isLocal(
        Boolean isLocal)
    {
        return new Site(this.id, this.name, isLocal, this.connectivity, this.description);
    }

    public Site with_connectivity(
        SiteConnectivity connectivity)
    {
        return new Site(this.id, this.name, this.isLocal, connectivity, this.description);
    }

    public Site with_description(
        String description)
    {
        return new Site(this.id, this.name, this.isLocal, this.connectivity, description);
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

        Site that = (Site)other;

        return (Objects.equals(this.id, that.id)) &&
           (Objects.equals(this.name, that.name)) &&
           (Objects.equals(this.isLocal, that.isLocal)) &&
           (Objects.equals(this.connectivity, that.connectivity)) &&
           (Objects.equals(this.description, that.description));
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal sites produce equal hash
        // codes.
        return Objects.hash(id, name, isLocal, connectivity, description);
    }

    @Override
    public String toString()
    {
        return "Site{" +
            "id=" + this.id +
            ", name=" + this.name +
            ", isLocal=" + this.isLocal +
            ", connectivity=" + this.connectivity +
            ", description=" + this.description +
        "}";
    }

}
