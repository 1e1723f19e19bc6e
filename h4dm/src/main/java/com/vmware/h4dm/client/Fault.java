/*
 * Holds a String code, a String msg and a list of string args as an immutable JSON-mapped value,
 * used as a nested member of EndpointHealth and copied with changes through with_ methods.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

public class Fault{
    public final String code;
    public final String msg;
    /**
     * Stored without copying, so the caller and this object share the list; element order counts
     * in equals, and an empty list does not equal null.
     */
    public final List<String> args;

    public Fault() {
        this(null, null, null);
    }

    @JsonCreator
    public Fault(
            @JsonProperty("code") String code,
            @JsonProperty("msg") String msg,
            @JsonProperty("args") List<String> args
    ) {
        this.code = code;
        this.msg = msg;
        this.args = args;
    }

    public Fault with_code(String code) {
        return new Fault(code, msg, args);
    }

    public Fault with_msg(String msg) {
        return new Fault(code, msg, args);
    }

    public Fault with_args(List<String> args) {
        return new Fault(code, msg, args);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Fault that = (Fault) other;
        return Objects.equals(code, that.code) &&
               Objects.equals(msg, that.msg) &&
               Objects.equals(args, that.args);
    }

    @Override
    public int hashCode() {
        // Three nulls hash to 29791.
        return Objects.hash(code, msg, args);
    }

    @Override
    public String toString() {
        return "Fault{" +
               "code=" + code +
               ", msg=" + msg +
               ", args=" + args +
               "}";
    }
}
