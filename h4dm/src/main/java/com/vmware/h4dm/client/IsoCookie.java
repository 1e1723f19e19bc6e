package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
* Cookie retrieved from mounting an ISO
*/
public class IsoCookie {

    public final String cookie;

    /**
    * Construct a IsoCookie.
    */
    public IsoCookie() {
        // The cookie starts null. Nothing enforces a value.
        this(null);
    }

    /**
    * Construct a IsoCookie.
    * @param cookie
    */
    @JsonCreator
    public IsoCookie(
        @JsonProperty("cookie") String cookie
    ) {
        // The value is kept as received, so empty or blank strings pass through unchanged.
        this.cookie = cookie;
    }

    /**
    * Create a new IsoCookie by using the provided value for cookie.
    * @param value
    * @return the updated IsoCookie
    */
    public IsoCookie with_cookie(String value) {
        // There is only one field, so this is just a new instance holding the given value.
        return new IsoCookie(value);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      else {
        IsoCookie o = (IsoCookie) obj;
        // Compares by string content, and two null cookies are equal.
        return Objects.equals(this.cookie, o.cookie);
      }
    }

    @Override
    public int hashCode() {
        // Objects.hash with a single argument still wraps it in an array, so the result differs
        // from cookie.hashCode().
        return Objects.hash(
            this.cookie
        );
    }

    @Override
    public String toString() {
      return "IsoCookie{"
            + "cookie=" + this.cookie
            + "}";
    }
}
