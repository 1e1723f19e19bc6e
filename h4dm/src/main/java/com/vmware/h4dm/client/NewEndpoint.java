/*
 * Holds an endpoint's address, CA certificate list, end certificate, SNI override and proxy
 * settings as an immutable value that Jackson reads from JSON through the annotated constructor.
 * It has the same fields as the cold endpoint class except the type, and it follows the same
 * pattern: with_ methods copy the value with one field swapped, and equals, hashCode and toString
 * span all five fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class NewEndpoint {

    public final String url;

    /**
     * The list is kept by reference, and List.equals makes the comparison order-sensitive, so the
     * same certificates in another order give unequal endpoints.
     */
    public final List<String> caCert;

    public final String endCert;

    public final String sniOverride;

    public final ProxySettings proxySettings;

    public NewEndpoint() {
        // Delegates to the full constructor with five nulls, so every field is null.
        this(null, null, null, null, null);
    }

    @JsonCreator
    public NewEndpoint(
        @JsonProperty("url") String url,
        @JsonProperty("caCert") List<String> caCert,
        @JsonProperty("endCert") String endCert,
        @JsonProperty("sniOverride") String sniOverride,
        @JsonProperty("proxySettings") ProxySettings proxySettings
    ) {
        this.url = url;
        this.caCert = caCert;
        this.endCert = endCert;
        this.sniOverride = sniOverride;
        this.proxySettings = proxySettings;
    }

    /**
     * Each with_ method passes the current values of the other four fields, so chained calls such
     * as with_url(u).with_sniOverride(s) keep both changes.
     */
    public NewEndpoint with_url(String url) {
        return new NewEndpoint(url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewEndpoint with_caCert(List<String> caCert) {
        return new NewEndpoint(url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewEndpoint with_endCert(String endCert) {
        return new NewEndpoint(url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewEndpoint with_sniOverride(String sniOverride) {
        return new NewEndpoint(url, caCert, endCert, sniOverride, proxySettings);
    }

    public NewEndpoint with_proxySettings(ProxySettings proxySettings) {
        return new NewEndpoint(url, caCert, endCert, sniOverride, proxySettings);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        NewEndpoint that = (NewEndpoint) other;
        return Objects.equals(this.url, that.url)
            && Objects.equals(this.caCert, that.caCert)
            && Objects.equals(this.endCert, that.endCert)
            && Objects.equals(this.sniOverride, that.sniOverride)
            && Objects.equals(this.proxySettings, that.proxySettings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.url, this.caCert, this.endCert, this.sniOverride, this.proxySettings);
    }

    @Override
    public String toString() {
        return "NewEndpoint{"
            + "url=" + url
            + ", caCert=" + caCert
            + ", endCert=" + endCert
            + ", sniOverride=" + sniOverride
            + ", proxySettings=" + proxySettings
            + "}";
    }
}
