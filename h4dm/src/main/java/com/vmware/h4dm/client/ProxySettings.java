/*
 * Wraps a single proxy URL string in an immutable value that Jackson reads from JSON. A null
 * proxyUrl, which the no-argument constructor gives, is allowed and equals any other null one.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ProxySettings {

    public final String proxyUrl;

    public ProxySettings() {
        this(null);
    }

    @JsonCreator
    public ProxySettings(
        @JsonProperty("proxyUrl") String proxyUrl
    ) {
        this.proxyUrl = proxyUrl;
    }

    /**
     * Returns a new instance even though there is only one field, and leaves the receiver as it
     * was.
     */
    public ProxySettings with_proxyUrl(String proxyUrl) {
        return new ProxySettings(proxyUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ProxySettings that = (ProxySettings) other;
        return Objects.equals(this.proxyUrl, that.proxyUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.proxyUrl);
    }

    @Override
    public String toString() {
        return "ProxySettings{"
            + "proxyUrl=" + proxyUrl
            + "}";
    }
}
