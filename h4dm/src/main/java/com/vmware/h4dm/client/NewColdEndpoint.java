/*
 * Holds the settings for one endpoint as an immutable value: its type, address, CA certificate
 * list, end certificate, SNI override and proxy. Jackson builds it from JSON through the annotated
 * constructor. Each with_ method returns a fresh copy with one field replaced, so callers can
 * build a variant step by step while the original stays as it was. Equality, hashing and the
 * string form cover all six fields, so two instances read from the same JSON compare equal.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class NewColdEndpoint {

    public final ColdEndpointType endpointType;

    public final String url;

    /**
     * The list is kept as the reference passed in and is not copied, so later changes to that list
     * show through this field, equals and hashCode.
     */
    public final List<String> caCert;

    public final String endCert;

    public final String sniOverride;

    public final ProxySettings proxySettings;

    /**
     * Gives an instance with every field null, the same result Jackson gives for a JSON object
     * that names none of the properties.
     */
    public NewColdEndpoint() {
        this(null, null, null, null, null, null);
    }

    /**
     * Jackson matches each JSON property to the parameter with the same name, and a property
     * missing from the input arrives as null.
     */
    @JsonCreator
    public NewColdEndpoint(
        @JsonProperty("endpointType") ColdEndpointType endpointType,
        @JsonProperty("url") String url,
        @JsonProperty("caCert") List<String> caCert,
        @JsonProperty("endCert") String endCert,
        @JsonProperty("sniOverride") String sniOverride,
        @JsonProperty("proxySettings") ProxySettings proxySettings
    ) {
        this.endpointType = endpointType;
        this.url = url;
        this.caCert = caCert;
        this.endCert = endCert;
        this.sniOverride = sniOverride;
        this.proxySettings = proxySettings;
    }

    /**
     * For example, with_endpointType(t) on an endpoint whose url is u returns a new endpoint with
     * type t and url u, and the receiver is left unchanged.
     */
    public NewColdEndpoint with_endpointType(ColdEndpointType endpointType) {
        return new NewColdEndpoint(endpointType, url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewColdEndpoint with_url(String url) {
        return new NewColdEndpoint(endpointType, url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewColdEndpoint with_caCert(List<String> caCert) {
        return new NewColdEndpoint(endpointType, url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewColdEndpoint with_endCert(String endCert) {
        return new NewColdEndpoint(endpointType, url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewColdEndpoint with_sniOverride(String sniOverride) {
        return new NewColdEndpoint(endpointType, url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewColdEndpoint with_proxySettings(ProxySettings proxySettings) {
        return new NewColdEndpoint(endpointType, url, caCert, endCert, sniOverride, proxySettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, even when all fields match.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        NewColdEndpoint that = (NewColdEndpoint) other;
        return Objects.equals(this.endpointType, that.endpointType)
            && Objects.equals(this.url, that.url)
            && Objects.equals(this.caCert, that.caCert)
            && Objects.equals(this.endCert, that.endCert)
            && Objects.equals(this.sniOverride, that.sniOverride)
            && Objects.equals(this.proxySettings, that.proxySettings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.endpointType, this.url, this.caCert, this.endCert, this.sniOverride, this.proxySettings);
    }

    @Override
    public String toString() {
        return "NewColdEndpoint{"
            + "endpointType=" + endpointType
            + ", url=" + url
            + ", caCert=" + caCert
            + ", endCert=" + endCert
            + ", sniOverride=" + sniOverride
            + ", proxySettings=" + proxySettings
            + "}";
    }
}
