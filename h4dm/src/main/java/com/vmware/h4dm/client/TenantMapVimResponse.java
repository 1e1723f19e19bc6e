/*
 * Immutable JSON data holder for a reply made of tenantId, vimId and username strings. Jackson
 * fills it through the annotated constructor by property name, so the JSON key tenantId must match
 * exactly. The with_ methods return copies, and equals, hashCode and toString cover the same three
 * fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TenantMapVimResponse {

    /**
     * TenantAddUserResponse reads its tenant from the key tenant, while this class reads the key
     * tenantId, so the two are not filled from the same property.
     */
    public final String tenantId;
    public final String vimId;
    public final String username;

    public TenantMapVimResponse() {
        this(null, null, null);
    }

    @JsonCreator
    public TenantMapVimResponse(@JsonProperty("tenantId") String tenantId, @JsonProperty("vimId") String vimId, @JsonProperty("username") String username) {
        this.tenantId = tenantId;
        this.vimId = vimId;
        this.username = username;
    }

    public TenantMapVimResponse with_tenantId(String tenantId) {
        return new TenantMapVimResponse(tenantId, vimId, username);
    }

    public TenantMapVimResponse with_vimId(String vimId) {
        return new TenantMapVimResponse(tenantId, vimId, username);
    }

    public TenantMapVimResponse with_username(String username) {
        return new TenantMapVimResponse(tenantId, vimId, username);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // An exact class match is required, so a TenantMapVimResponse never equals a
        // TenantAddUserResponse, even when the strings match.
        TenantMapVimResponse that = (TenantMapVimResponse) other;
        return Objects.equals(this.tenantId, that.tenantId)
            && Objects.equals(this.vimId, that.vimId)
            && Objects.equals(this.username, that.username);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tenantId, vimId, username);
    }

    @Override
    public String toString() {
        return "TenantMapVimResponse{" + "tenantId=" + tenantId + ", vimId=" + vimId + ", username=" + username + '}';
    }
}
