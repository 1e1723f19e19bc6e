/*
 * Describes one endpoint of a Cold deployment: its type, id, URL, certificates, SNI override and
 * proxy settings, as an immutable value that Jackson fills from JSON. The with_ methods return
 * copies with one field replaced, and equals, hashCode and toString all cover the seven fields.
 * The caCert list and the ProxySettings object are held by reference, so copies made through with_
 * share them.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * ColdEndpoint model
 */
public class ColdEndpoint {

    //
    // POJO container
    //

    /**
     * Value indicating cold endpoint type
     */
    public final ColdEndpointType endpointType;
    /**
     * Id of the endpoint
     */
    public final String id;
    /**
     * Endpoints url
     */
    public final String url;
    /**
     * Chain of certs ending with root ca
     */
    public final List<String> caCert;
    /**
     * Endpoint certificate
     */
    public final String endCert;
    /**
     * SNI host name override, to be used during TLS session initialization
     */
    public final String sniOverride;
    /**
     * ProxySettings
     */
    public final ProxySettings proxySettings;

    /**
     * Seven nulls, including endpointType, so code reading an instance built this way must allow
     * for a missing type.
     */
    public ColdEndpoint() {
        this(null, null, null, null, null, null, null);
    }

    /**
     * Under Jackson's default enum handling, endpointType is read from the constant name, so the
     * JSON must carry Management or Data exactly; other text fails deserialization.
     */
    @JsonCreator
    public ColdEndpoint(@JsonProperty("endpointType") ColdEndpointType endpointType, @JsonProperty("id") String id,
            @JsonProperty("url") String url, @JsonProperty("caCert") List<String> caCert,
            @JsonProperty("endCert") String endCert, @JsonProperty("sniOverride") String sniOverride,
            @JsonProperty("proxySettings") ProxySettings proxySettings) {
        this.endpointType = endpointType;
        this.id = id;
        this.url = url;
        this.caCert = caCert;
        this.endCert = endCert;
        this.sniOverride = sniOverride;
        this.proxySettings = proxySettings;
    }

    //
    // Fluent return - copy with one field replaced
    //

    public ColdEndpoint with_endpointType(ColdEndpointType endpointType) {
        // Each with_ method keeps the parameter order endpointType, id, url, caCert, endCert,
        // sniOverride, proxySettings; adding a field means updating all seven copies, equals,
        // hashCode and toString.
        return new ColdEndpoint(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public ColdEndpoint with_id(String id) {
        return new ColdEndpoint(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public ColdEndpoint with_url(String url) {
        return new ColdEndpoint(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public ColdEndpoint with_caCert(List<String> caCert) {
        return new ColdEndpoint(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public ColdEndpoint with_endCert(String endCert) {
        return new ColdEndpoint(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public ColdEndpoint with_sniOverride(String sniOverride) {
        return new ColdEndpoint(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public ColdEndpoint with_proxySettings(ProxySettings proxySettings) {
        return new ColdEndpoint(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    //
    // Standard jazz
    //

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.vmware.h4dm.client.ColdEndpoint that = (com.vmware.h4dm.client.ColdEndpoint)o;
        // endpointType compares by enum identity, caCert compares element by element in order, and
        // proxySettings relies on the ProxySettings class's own equals.
        return Objects.equals(endpointType, that.endpointType) &&
               Objects.equals(id, that.id) &&
               Objects.equals(url, that.url) &&
               Objects.equals(caCert, that.caCert) &&
               Objects.equals(endCert, that.endCert) &&
               Objects.equals(sniOverride, that.sniOverride) &&
               Objects.equals(proxySettings, that.proxySettings);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so the hash stays consistent with
        // equals for these fields.
        return Objects.hash(endpointType, id, url, caCert, endCert, sniOverride, proxySettings);
    }

    @Override
    public String toString() {
        // Prints each field with its own toString, so the nested proxySettings and the caCert list
        // appear in their own formats, and nulls print as null.
        return "ColdEndpoint" +
                "{endpointType=" + endpointType +
                ", id=" + id +
                ", url=" + url +
                ", caCert=" + caCert +
                ", endCert=" + endCert +
                ", sniOverride=" + sniOverride +
                ", proxySettings=" + proxySettings +
                '}';
    }
}
