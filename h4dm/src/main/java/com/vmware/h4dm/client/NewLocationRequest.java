/*
 * Bundles six strings that describe a requested location as an immutable value that Jackson fills
 * from JSON by property name: owner, cookie, vimId, host for access, datastore id and path.
 * Updates go through with_ methods, each of which builds a new request that differs in one field.
 * Equality, hashing and the text form treat all six fields alike.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class NewLocationRequest {

    /**
     * The constructor checks no field, so any of them may be null, and nothing here enforces a
     * format on the path or the ids.
     */
    public final String owner;

    public final String cookie;

    public final String vimId;

    public final String hostForAccess;

    public final String datastoreId;

    public final String path;

    public NewLocationRequest() {
        // All six fields come out null, which matches an empty JSON object.
        this(null, null, null, null, null, null);
    }

    @JsonCreator
    public NewLocationRequest(
        @JsonProperty("owner") String owner,
        @JsonProperty("cookie") String cookie,
        @JsonProperty("vimId") String vimId,
        @JsonProperty("hostForAccess") String hostForAccess,
        @JsonProperty("datastoreId") String datastoreId,
        @JsonProperty("path") String path
    ) {
        this.owner = owner;
        this.cookie = cookie;
        this.vimId = vimId;
        this.hostForAccess = hostForAccess;
        this.datastoreId = datastoreId;
        this.path = path;
    }

    public NewLocationRequest with_owner(String owner) {
        return new NewLocationRequest(owner, cookie, vimId, hostForAccess, datastoreId, path);
    }

    public NewLocationRequest with_cookie(String cookie) {
        return new NewLocationRequest(owner, cookie, vimId, hostForAccess, datastoreId, path);
    }

    public NewLocationRequest with_vimId(String vimId) {
        return new NewLocationRequest(owner, cookie, vimId, hostForAccess, datastoreId, path);
    }

    public NewLocationRequest with_hostForAccess(String hostForAccess) {
        return new NewLocationRequest(owner, cookie, vimId, hostForAccess, datastoreId, path);
    }

    public NewLocationRequest with_datastoreId(String datastoreId) {
        return new NewLocationRequest(owner, cookie, vimId, hostForAccess, datastoreId, path);
    }

    /**
     * For example, with_path(p) on a request for datastore d returns a request with the same
     * datastore d and path p, and the original keeps its old path.
     */
    public NewLocationRequest with_path(String path) {
        return new NewLocationRequest(owner, cookie, vimId, hostForAccess, datastoreId, path);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        NewLocationRequest that = (NewLocationRequest) other;
        // Strings are compared by content through Objects.equals, which also treats two nulls as
        // equal, so two requests that both leave only the owner unset still match.
        return Objects.equals(this.owner, that.owner)
            && Objects.equals(this.cookie, that.cookie)
            && Objects.equals(this.vimId, that.vimId)
            && Objects.equals(this.hostForAccess, that.hostForAccess)
            && Objects.equals(this.datastoreId, that.datastoreId)
            && Objects.equals(this.path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.owner, this.cookie, this.vimId, this.hostForAccess, this.datastoreId, this.path);
    }

    @Override
    public String toString() {
        return "NewLocationRequest{"
            + "owner=" + owner
            + ", cookie=" + cookie
            + ", vimId=" + vimId
            + ", hostForAccess=" + hostForAccess
            + ", datastoreId=" + datastoreId
            + ", path=" + path
            + "}";
    }
}
