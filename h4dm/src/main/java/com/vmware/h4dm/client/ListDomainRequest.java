package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Request body naming the authentication domain whose users are listed.
 */
public class ListDomainRequest {
    //// BEGIN Raw record's key-value pairs
    public final String domain;

    /**
     * The no-argument form leaves the domain null.
     */
    public ListDomainRequest() {
      this(null);
    }

    /**
     * Jackson builds instances here from the JSON field "domain". If the field is absent, the
     * domain is null.
     */
    @JsonCreator
    public ListDomainRequest(
        @JsonProperty("domain") String domain
    ) {
      this.domain = domain;
    }

    /**
     * Returns a new instance. The field is final, so this one keeps its domain.
     */
    public ListDomainRequest with_domain(String domain) {
      return new ListDomainRequest(domain);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Null and any other class compare unequal, subclasses included.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ListDomainRequest that = (ListDomainRequest) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(domain, that.domain);
        //// END Do full equals() of all fields
    }

    /**
     * Uses only the domain, matching equals.
     */
    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            domain
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "ListDomainRequest{"
            +
            "domain=" +
            domain +
            "}";
    //// END Print all fields
    }
}
