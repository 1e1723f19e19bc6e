package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A login request that carries a cookie. The super call fixes its type to Type.VcCookie, and no
 * other argument is passed up.
 */
public class VcCookie extends LoginRequest {
    //// BEGIN Raw record's key-value pairs
    public final String cookie;

    public VcCookie() {
      this(null);
    }

    @JsonCreator
    public VcCookie(
        @JsonProperty("cookie") String cookie
    ) {
      // The type is passed up before the field is set. The with_ and no-argument paths also go
      // through here, so every instance keeps the same type.
      super(Type.VcCookie);
      this.cookie = cookie;
    }

    public VcCookie with_cookie(String cookie) {
      return new VcCookie(cookie);
    }
    //// END Raw record's key-value pairs

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VcCookie that = (VcCookie) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(cookie, that.cookie);
        //// END Do full equals() of all fields
    }

    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            cookie
        );
      //// END Do full hashCode() of all fields
    }

    /**
     * The cookie value is printed as it is, so this string exposes it wherever it is logged.
     */
    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VcCookie{"
            +
            "cookie=" +
            cookie +
            "}";
    //// END Print all fields
    }
}
