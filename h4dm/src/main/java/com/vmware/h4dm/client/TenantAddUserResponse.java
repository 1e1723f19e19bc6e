/*
 * Immutable JSON data holder for a reply made of tenant, name and role strings. Jackson reads it
 * through the annotated constructor, matching the property names tenant, name and role. Absent
 * properties leave the field null by default, and the with_ methods produce modified copies.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TenantAddUserResponse {

    public final String tenant;
    public final String name;
    public final String role;

    /**
     * Gives an all-null response, which compares equal to any other all-null response because
     * equals treats two nulls as a match.
     */
    public TenantAddUserResponse() {
        this(null, null, null);
    }

    @JsonCreator
    public TenantAddUserResponse( @JsonProperty("tenant") String tenant, @JsonProperty("name") String name, @JsonProperty("role") String role) {
        this.tenant = tenant;
        this.name = name;
        this.role = role;
    }

    public TenantAddUserResponse with_tenant(String tenant) {
        return new TenantAddUserResponse(tenant, name, role);
    }

    public TenantAddUserResponse with_name(String name) {
        return new TenantAddUserResponse(tenant, name, role);
    }

    public TenantAddUserResponse with_role(String role) {
        return new TenantAddUserResponse(tenant, name, role);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TenantAddUserResponse that = (TenantAddUserResponse) other;
        return Objects.equals(this.tenant, that.tenant)
            && Objects.equals(this.name, that.name)
            && Objects.equals(this.role, that.role);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, in the same order, so equal responses always
        // hash alike.
        return Objects.hash(tenant, name, role);
    }

    @Override
    public String toString() {
        return "TenantAddUserResponse{" + "tenant=" + tenant + ", name=" + name + ", role=" + role + '}';
    }
}
