/*
 * Immutable JSON data holder for a request that carries a vimId, a username and a role, all plain
 * strings. Jackson builds it through the annotated constructor. Each with_ method returns a new
 * request with one field replaced and leaves the receiver unchanged.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TenantAddUserRequest {

    public final String vimId;
    public final String username;
    public final String role;

    /**
     * All three fields start null; for example, new
     * TenantAddUserRequest().with_username("u").with_role("r") yields a request whose vimId is
     * still null.
     */
    public TenantAddUserRequest() {
        this(null, null, null);
    }

    @JsonCreator
    public TenantAddUserRequest(@JsonProperty("vimId") String vimId, @JsonProperty("username") String username, @JsonProperty("role") String role) {
        this.vimId = vimId;
        this.username = username;
        this.role = role;
    }

    public TenantAddUserRequest with_vimId(String vimId) {
        return new TenantAddUserRequest(vimId, username, role);
    }

    public TenantAddUserRequest with_username(String username) {
        return new TenantAddUserRequest(vimId, username, role);
    }

    public TenantAddUserRequest with_role(String role) {
        return new TenantAddUserRequest(vimId, username, role);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TenantAddUserRequest that = (TenantAddUserRequest) other;
        // Strings compare with String.equals, so role values that differ only in letter case make
        // two requests unequal.
        return Objects.equals(this.vimId, that.vimId)
            && Objects.equals(this.username, that.username)
            && Objects.equals(this.role, that.role);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vimId, username, role);
    }

    @Override
    public String toString() {
        return "TenantAddUserRequest{" + "vimId=" + vimId + ", username=" + username + ", role=" + role + '}';
    }
}
