/*
 * Immutable set of five X.509 distinguished-name attributes, any of which may be null. Jackson
 * binds same-named JSON properties through the annotated constructor, and the no-argument
 * constructor gives a name with nothing set. Each with_ method builds a new instance per change,
 * so a name is assembled step by step, e.g. new X509Name().with_commonName("a").with_country("b").
 * equals, hashCode and toString cover all five fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Props are optional.
 */
public class X509Name {

    public final String commonName;

    public final String country;

    public final String stateProvince;

    public final String organization;

    public final String organizationalUnit;

    /**
     * Starting point for with_ chains, with every attribute null.
     */
    public X509Name() {
        this(null, null, null, null, null);
    }

    @JsonCreator
    public X509Name(@JsonProperty("commonName") String commonName,
                    @JsonProperty("country") String country,
                    @JsonProperty("stateProvince") String stateProvince,
                    @JsonProperty("organization") String organization,
                    @JsonProperty("organizationalUnit") String organizationalUnit) {
        this.commonName = commonName;
        this.country = country;
        this.stateProvince = stateProvince;
        this.organization = organization;
        this.organizationalUnit = organizationalUnit;
    }

    /**
     * Returns a new X509Name and never modifies the receiver, so one base name can seed several
     * variants.
     */
    public X509Name with_commonName(String commonName) {
        return new X509Name(commonName, country, stateProvince, organization, organizationalUnit);
    }

    public X509Name with_country(String country) {
        return new X509Name(commonName, country, stateProvince, organization, organizationalUnit);
    }

    public X509Name with_stateProvince(String stateProvince) {
        return new X509Name(commonName, country, stateProvince, organization, organizationalUnit);
    }

    public X509Name with_organization(String organization) {
        return new X509Name(commonName, country, stateProvince, organization, organizationalUnit);
    }

    public X509Name with_organizationalUnit(String organizationalUnit) {
        return new X509Name(commonName, country, stateProvince, organization, organizationalUnit);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and any object of a different class, subclasses included.
        if (other == null || getClass() != other.getClass()) return false;
        X509Name that = (X509Name) other;
        return Objects.equals(commonName, that.commonName)
            && Objects.equals(country, that.country)
            && Objects.equals(stateProvince, that.stateProvince)
            && Objects.equals(organization, that.organization)
            && Objects.equals(organizationalUnit, that.organizationalUnit);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal names hash alike, and
        // Objects.hash accepts null fields.
        return Objects.hash(commonName, country, stateProvince, organization, organizationalUnit);
    }

    @Override
    public String toString() {
        // Unset attributes print as null, e.g. X509Name{commonName=a, country=null, ...}.
        return "X509Name{"
            + "commonName=" + commonName
            + ", country=" + country
            + ", stateProvince=" + stateProvince
            + ", organization=" + organization
            + ", organizationalUnit=" + organizationalUnit
            + '}';
    }

}
