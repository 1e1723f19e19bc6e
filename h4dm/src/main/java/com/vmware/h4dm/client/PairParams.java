/*
 * Groups a list of endpoints with a login request for the remote side into an immutable value that
 * Jackson reads from JSON. Each with_ method swaps one of the two parts.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class PairParams {

    /**
     * The endpoint list is kept as passed. Equality compares its elements in order using
     * NewEndpoint.equals, which in turn checks all five endpoint fields.
     */
    public final List<NewEndpoint> endpoints;

    public final LoginRequest remoteLoginRequest;

    public PairParams() {
        // Both parts start null, and because Objects.equals treats null and an empty list as
        // different, an empty endpoint list and a missing one are different values here.
        this(null, null);
    }

    @JsonCreator
    public PairParams(
        @JsonProperty("endpoints") List<NewEndpoint> endpoints,
        @JsonProperty("remoteLoginRequest") LoginRequest remoteLoginRequest
    ) {
        this.endpoints = endpoints;
        this.remoteLoginRequest = remoteLoginRequest;
    }

    public PairParams with_endpoints(List<NewEndpoint> endpoints) {
        return new PairParams(endpoints, remoteLoginRequest);
    }

    public PairParams with_remoteLoginRequest(LoginRequest remoteLoginRequest) {
        return new PairParams(endpoints, remoteLoginRequest);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PairParams that = (PairParams) other;
        return Objects.equals(this.endpoints, that.endpoints)
            && Objects.equals(this.remoteLoginRequest, that.remoteLoginRequest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.endpoints, this.remoteLoginRequest);
    }

    @Override
    public String toString() {
        return "PairParams{"
            + "endpoints=" + endpoints
            + ", remoteLoginRequest=" + remoteLoginRequest
            + "}";
    }
}
