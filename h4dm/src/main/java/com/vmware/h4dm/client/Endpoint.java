/*
 * Groups an id, a url, a caCert string list, an endCert string, an sniOverride string and a
 * ProxySettings into an immutable object that Jackson fills through the annotated constructor.
 * Variants are made as with_ copies, and equality, hashing and toString depend on all six values,
 * including the nested ProxySettings through its own equals and hashCode.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class Endpoint{
    public final String id;
    public final String url;
    /**
     * Kept by reference, and list equality is order-sensitive, so lists holding the same strings
     * in a different order make two Endpoint objects unequal.
     */
    public final List<String> caCert;
    public final String endCert;
    public final String sniOverride;
    public final ProxySettings proxySettings;

    public Endpoint() {
        this(null, null, null, null, null, null);
    }

    @JsonCreator
    public Endpoint(
            @JsonProperty("id") String id,
            @JsonProperty("url") String url,
            @JsonProperty("caCert") List<String> caCert,
            @JsonProperty("endCert") String endCert,
            @JsonProperty("sniOverride") String sniOverride,
            @JsonProperty("proxySettings") ProxySettings proxySettings
    ) {
        this.id = id;
        this.url = url;
        this.caCert = caCert;
        this.endCert = endCert;
        this.sniOverride = sniOverride;
        this.proxySettings = proxySettings;
    }

    public Endpoint with_id(String id) {
        return new Endpoint(id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public Endpoint with_url(String url) {
        return new Endpoint(id, url, caCert, endCert, sniOverride, proxySettings);
    }

    /**
     * Changing the passed list afterwards also alters the returned Endpoint, since the constructor
     * stores the reference directly.
     */
    public Endpoint with_caCert(List<String> caCert) {
        return new Endpoint(id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public Endpoint with_endCert(String endCert) {
        return new Endpoint(id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public Endpoint with_sniOverride(String sniOverride) {
        return new Endpoint(id, url, caCert, endCert, sniOverride, proxySettings);
    }

    public Endpoint with_proxySettings(ProxySettings proxySettings) {
        return new Endpoint(id, url, caCert, endCert, sniOverride, proxySettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Endpoint that = (Endpoint) other;
        return Objects.equals(id, that.id) &&
               Objects.equals(url, that.url) &&
               Objects.equals(caCert, that.caCert) &&
               Objects.equals(endCert, that.endCert) &&
               Objects.equals(sniOverride, that.sniOverride) &&
               Objects.equals(proxySettings, that.proxySettings);
    }

    @Override
    public int hashCode() {
        // The all-null instance hashes to 31 to the sixth, 887503681, which still fits in an int.
        return Objects.hash(id, url, caCert, endCert, sniOverride, proxySettings);
    }

    @Override
    public String toString() {
        return "Endpoint{" +
               "id=" + id +
               ", url=" + url +
               ", caCert=" + caCert +
               ", endCert=" + endCert +
               ", sniOverride=" + sniOverride +
               ", proxySettings=" + proxySettings +
               "}";
    }
}
