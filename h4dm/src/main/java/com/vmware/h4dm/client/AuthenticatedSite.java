/*
 * Carries the site, tenant and role tied to a session, as an immutable value that Jackson fills
 * from JSON through the annotated constructor. The with_ methods make modified copies, and equals,
 * hashCode and toString each use all five fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

/**
 * Model describing the site associated with the session.
 */
public class AuthenticatedSite {

    //
    // POJO container
    //

    /**
     * Site identifier.
     */
    public final UUID siteId;
    /**
     * Site name.
     */
    public final String siteName;
    /**
     * Tenant identifier.
     */
    public final UUID tenantId;
    /**
     * Tenant name.
     */
    public final String tenantName;
    /**
     * User's role on site.
     */
    public final String role;

    /**
     * Every field null, a base for chaining with_ calls such as new
     * AuthenticatedSite().with_siteName(n).with_role(r).
     */
    public AuthenticatedSite() {
        this(null, null, null, null, null);
    }

    /**
     * siteId and tenantId arrive as UUIDs, so Jackson must parse their JSON strings as UUIDs and
     * fails deserialization on a malformed one; missing keys leave fields null.
     */
    @JsonCreator
    public AuthenticatedSite(@JsonProperty("siteId") UUID siteId, @JsonProperty("siteName") String siteName,
            @JsonProperty("tenantId") UUID tenantId, @JsonProperty("tenantName") String tenantName,
            @JsonProperty("role") String role) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.role = role;
    }

    //
    // Fluent return - copy with one field replaced
    //

    public AuthenticatedSite with_siteId(UUID siteId) {
        // Each with_ method passes the current values of the other four fields unchanged, so only
        // the named field differs in the copy.
        return new AuthenticatedSite(siteId, siteName, tenantId, tenantName, role);
    }

    public AuthenticatedSite with_siteName(String siteName) {
        return new AuthenticatedSite(siteId, siteName, tenantId, tenantName, role);
    }

    public AuthenticatedSite with_tenantId(UUID tenantId) {
        return new AuthenticatedSite(siteId, siteName, tenantId, tenantName, role);
    }

    public AuthenticatedSite with_tenantName(String tenantName) {
        return new AuthenticatedSite(siteId, siteName, tenantId, tenantName, role);
    }

    public AuthenticatedSite with_role(String role) {
        return new AuthenticatedSite(siteId, siteName, tenantId, tenantName, role);
    }

    //
    // Standard jazz
    //

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: a subclass instance never counts as equal.
        if (o == null || getClass() != o.getClass()) return false;
        AuthenticatedSite that = (com.vmware.h4dm.client.AuthenticatedSite)o;
        // Objects.equals treats two nulls as equal, so two instances built with the no-arg
        // constructor are equal.
        return Objects.equals(siteId, that.siteId) &&
               Objects.equals(siteName, that.siteName) &&
               Objects.equals(tenantId, that.tenantId) &&
               Objects.equals(tenantName, that.tenantName) &&
               Objects.equals(role, that.role);
    }

    @Override
    public int hashCode() {
        return Objects.hash(siteId, siteName, tenantId, tenantName, role);
    }

    @Override
    public String toString() {
        return "AuthenticatedSite" +
                "{siteId=" + siteId +
                ", siteName=" + siteName +
                ", tenantId=" + tenantId +
                ", tenantName=" + tenantName +
                ", role=" + role +
                '}';
    }
}
