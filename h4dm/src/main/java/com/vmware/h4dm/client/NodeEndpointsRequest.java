/*
 * Pairs two URL strings, a management URL and a data URL, in an immutable request read from JSON.
 * Each with_ method swaps one URL and keeps the other.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class NodeEndpointsRequest {

    public final String esxiMgmtUrl;

    public final String esxiDataUrl;

    public NodeEndpointsRequest() {
        // Both URLs start null.
        this(null, null);
    }

    @JsonCreator
    public NodeEndpointsRequest(
        @JsonProperty("esxiMgmtUrl") String esxiMgmtUrl,
        @JsonProperty("esxiDataUrl") String esxiDataUrl
    ) {
        this.esxiMgmtUrl = esxiMgmtUrl;
        this.esxiDataUrl = esxiDataUrl;
    }

    public NodeEndpointsRequest with_esxiMgmtUrl(String esxiMgmtUrl) {
        return new NodeEndpointsRequest(esxiMgmtUrl, esxiDataUrl);
    }

    public NodeEndpointsRequest with_esxiDataUrl(String esxiDataUrl) {
        return new NodeEndpointsRequest(esxiMgmtUrl, esxiDataUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        NodeEndpointsRequest that = (NodeEndpointsRequest) other;
        // Both URLs must match for two requests to be equal, and hashCode mixes the same two
        // values in the same order, so equal requests hash alike.
        return Objects.equals(this.esxiMgmtUrl, that.esxiMgmtUrl)
            && Objects.equals(this.esxiDataUrl, that.esxiDataUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.esxiMgmtUrl, this.esxiDataUrl);
    }

    @Override
    public String toString() {
        // Prints both URLs and shows the text null for an unset one, because string concatenation
        // turns a null reference into that text.
        return "NodeEndpointsRequest{"
            + "esxiMgmtUrl=" + esxiMgmtUrl
            + ", esxiDataUrl=" + esxiDataUrl
            + "}";
    }
}
