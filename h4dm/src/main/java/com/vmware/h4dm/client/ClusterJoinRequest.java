/*
 * Holds the credentials and certificates needed to join a deployment cluster, as an immutable
 * value built from JSON by Jackson or through with_ copies. The caCert list is stored by reference
 * and never copied, so the caller's list and this object share it.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Deployment cluster joining creds.
 */
public class ClusterJoinRequest {

    //
    // POJO container
    //

    /**
     * Url.
     */
    public final String url;
    /**
     * Root password.
     */
    public final String rootPassword;
    /**
     * Ca cert.
     */
    public final List<String> caCert;
    /**
     * End cert.
     */
    public final String endCert;

    /**
     * Four nulls, the base for chained with_ calls.
     */
    public ClusterJoinRequest() {
        this(null, null, null, null);
    }

    @JsonCreator
    public ClusterJoinRequest(@JsonProperty("url") String url, @JsonProperty("rootPassword") String rootPassword,
            @JsonProperty("caCert") List<String> caCert, @JsonProperty("endCert") String endCert) {
        this.url = url;
        this.rootPassword = rootPassword;
        // Whoever passed the list still holds it; changing it afterwards changes this object and
        // its hash code.
        this.caCert = caCert;
        this.endCert = endCert;
    }

    //
    // Fluent return - copy with one field replaced
    //

    public ClusterJoinRequest with_url(String url) {
        return new ClusterJoinRequest(url, rootPassword, caCert, endCert);
    }

    public ClusterJoinRequest with_rootPassword(String rootPassword) {
        return new ClusterJoinRequest(url, rootPassword, caCert, endCert);
    }

    /**
     * The new copy shares the given list; the other three fields carry over.
     */
    public ClusterJoinRequest with_caCert(List<String> caCert) {
        return new ClusterJoinRequest(url, rootPassword, caCert, endCert);
    }

    public ClusterJoinRequest with_endCert(String endCert) {
        return new ClusterJoinRequest(url, rootPassword, caCert, endCert);
    }

    //
    // Standard jazz
    //

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClusterJoinRequest that = (com.vmware.h4dm.client.ClusterJoinRequest)o;
        return Objects.equals(url, that.url) &&
               Objects.equals(rootPassword, that.rootPassword) &&
               Objects.equals(caCert, that.caCert) &&
               Objects.equals(endCert, that.endCert);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(url, rootPassword, caCert, endCert);
    }

    @Override
    public String toString() {
        return "ClusterJoinRequest" +
                "{url=" + url +
                ", rootPassword=" + rootPassword +
                ", caCert=" + caCert +
                ", endCert=" + endCert +
                '}';
    }
}
