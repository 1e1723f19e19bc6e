package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
* POJO that represents the instantiated session types
*/
public class LoginResponse {

    /**
    * Identifer to be used as a bearer token
    */
    public final String key;

    /**
    * Username that this session was initiated for
    */
    public final String username;

    /**
    * Tenant that username belongs to
    */
    public final String tenantId;

    /**
     * May be null. Nothing ties it to tenantId.
     */
    public final String tenantName;

    /**
    * Role that the session has been granted
    */
    public final String role;

    /**
    * Time session started
    */
    public final Long startedOn;

    /**
    * Last time session accessed
    */
    public final Long lastAccess;

    /**
     * Boxed Boolean, so null (not reported) stays distinct from false.
     */
    public final Boolean isTerminated;

    /**
     * Holds whatever list reference is passed, so changes to that list after construction show
     * through here.
     */
    public final List<AuthenticatedSite> authenticatedSites;

    /**
    * Construct a LoginResponse.
    */
    public LoginResponse() {
        // All nine fields start null, including the site list. Callers must check for null before
        // iterating.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
    * Construct a LoginResponse.
    * @param key Identifer to be used as a bearer token
    * @param username Username that this session was initiated for
    * @param tenantId Tenant that username belongs to
    * @param tenantName
    * @param role Role that the session has been granted
    * @param startedOn Time session started
    * @param lastAccess Last time session accessed
    * @param isTerminated
    * @param authenticatedSites
    */
    @JsonCreator
    public LoginResponse(
        @JsonProperty("key") String key,
        @JsonProperty("username") String username,
        @JsonProperty("tenantId") String tenantId,
        @JsonProperty("tenantName") String tenantName,
        @JsonProperty("role") String role,
        @JsonProperty("startedOn") Long startedOn,
        @JsonProperty("lastAccess") Long lastAccess,
        @JsonProperty("isTerminated") Boolean isTerminated,
        @JsonProperty("authenticatedSites") List<AuthenticatedSite> authenticatedSites
    ) {
        this.key = key;
        this.username = username;
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.role = role;
        this.startedOn = startedOn;
        this.lastAccess = lastAccess;
        this.isTerminated = isTerminated;
        // The list is stored without a defensive copy, so equality and hash can change if the
        // caller later mutates it.
        this.authenticatedSites = authenticatedSites;
    }

    /**
    * Create a new LoginResponse by using the provided value for key.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_key(String value) {
        // All nine arguments are passed positionally. Several adjacent Strings and Longs mean a
        // swap would still compile.
        return new LoginResponse(value, this.username, this.tenantId, this.tenantName, this.role, this.startedOn, this.lastAccess, this.isTerminated, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for username.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_username(String value) {
        return new LoginResponse(this.key, value, this.tenantId, this.tenantName, this.role, this.startedOn, this.lastAccess, this.isTerminated, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for tenantId.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_tenantId(String value) {
        return new LoginResponse(this.key, this.username, value, this.tenantName, this.role, this.startedOn, this.lastAccess, this.isTerminated, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for tenantName.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_tenantName(String value) {
        return new LoginResponse(this.key, this.username, this.tenantId, value, this.role, this.startedOn, this.lastAccess, this.isTerminated, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for role.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_role(String value) {
        return new LoginResponse(this.key, this.username, this.tenantId, this.tenantName, value, this.startedOn, this.lastAccess, this.isTerminated, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for startedOn.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_startedOn(Long value) {
        // startedOn and lastAccess are adjacent Long parameters, so their order must match the
        // constructor.
        return new LoginResponse(this.key, this.username, this.tenantId, this.tenantName, this.role, value, this.lastAccess, this.isTerminated, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for lastAccess.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_lastAccess(Long value) {
        return new LoginResponse(this.key, this.username, this.tenantId, this.tenantName, this.role, this.startedOn, value, this.isTerminated, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for isTerminated.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_isTerminated(Boolean value) {
        return new LoginResponse(this.key, this.username, this.tenantId, this.tenantName, this.role, this.startedOn, this.lastAccess, value, this.authenticatedSites);
    }

    /**
    * Create a new LoginResponse by using the provided value for authenticatedSites.
    * @param value
    * @return the updated LoginResponse
    */
    public LoginResponse with_authenticatedSites(List<AuthenticatedSite> value) {
        // The new instance shares the given list reference rather than copying it.
        return new LoginResponse(this.key, this.username, this.tenantId, this.tenantName, this.role, this.startedOn, this.lastAccess, this.isTerminated, value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      // Requires an exact class match, so subclasses are never equal.
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        LoginResponse o = (LoginResponse) obj;
        // Every field is compared, including lastAccess. Two snapshots of the same session taken
        // at different times are unequal.
        return Objects.equals(this.key, o.key)  &&
            Objects.equals(this.username, o.username)  &&
            Objects.equals(this.tenantId, o.tenantId)  &&
            Objects.equals(this.tenantName, o.tenantName)  &&
            Objects.equals(this.role, o.role)  &&
            Objects.equals(this.startedOn, o.startedOn)  &&
            Objects.equals(this.lastAccess, o.lastAccess)  &&
            Objects.equals(this.isTerminated, o.isTerminated)  &&
            Objects.equals(this.authenticatedSites, o.authenticatedSites);
      }
    }

    @Override
    public int hashCode() {
        // Includes the list's hash, which is computed from its current elements each time this is
        // called.
        return Objects.hash(
            this.key,
            this.username,
            this.tenantId,
            this.tenantName,
            this.role,
            this.startedOn,
            this.lastAccess,
            this.isTerminated,
            this.authenticatedSites
        );
    }

    @Override
    public String toString() {
      // Prints the key in full, along with every other field.
      return "LoginResponse{"
            + "key=" + this.key
            + ", username=" + this.username
            + ", tenantId=" + this.tenantId
            + ", tenantName=" + this.tenantName
            + ", role=" + this.role
            + ", startedOn=" + this.startedOn
            + ", lastAccess=" + this.lastAccess
            + ", isTerminated=" + this.isTerminated
            + ", authenticatedSites=" + this.authenticatedSites
            + "}";
    }
}
