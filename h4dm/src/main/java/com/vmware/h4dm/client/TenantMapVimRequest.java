/*
 * Immutable JSON data holder for a request that pairs a vimId with a username and a password.
 * Jackson builds it through the annotated constructor. The with_ methods return copies with a
 * single field changed, and equality, hashing and the string form use all three fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TenantMapVimRequest {

    public final String vimId;
    public final String username;
    /**
     * A plain String like the other fields; it takes part in equals and hashCode, so two requests
     * that differ only in password are unequal.
     */
    public final String password;

    public TenantMapVimRequest() {
        this(null, null, null);
    }

    @JsonCreator
    public TenantMapVimRequest( @JsonProperty("vimId") String vimId, @JsonProperty("username") String username, @JsonProperty("password") String password) {
        this.vimId = vimId;
        this.username = username;
        this.password = password;
    }

    public TenantMapVimRequest with_vimId(String vimId) {
        return new TenantMapVimRequest(vimId, username, password);
    }

    /**
     * Only username changes; vimId and password carry over unchanged into the new request.
     */
    public TenantMapVimRequest with_username(String username) {
        return new TenantMapVimRequest(vimId, username, password);
    }

    public TenantMapVimRequest with_password(String password) {
        return new TenantMapVimRequest(vimId, username, password);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TenantMapVimRequest that = (TenantMapVimRequest) other;
        return Objects.equals(this.vimId, that.vimId)
            && Objects.equals(this.username, that.username)
            && Objects.equals(this.password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vimId, username, password);
    }

    @Override
    public String toString() {
        return "TenantMapVimRequest{" + "vimId=" + vimId + ", username=" + username + ", password=" + password + '}';
    }
}
