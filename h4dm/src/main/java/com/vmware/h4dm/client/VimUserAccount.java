package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Immutable JSON record for a single principal string, which may be null. Two accounts are equal
 * only when their principal strings match exactly, including case.
 */
public class VimUserAccount {
    //// BEGIN Raw record's key-value pairs
    public final String principal;

    public VimUserAccount() {
      this(null);
    }

    @JsonCreator
    public VimUserAccount(
        @JsonProperty("principal") String principal
    ) {
      this.principal = principal;
    }

    /**
     * This returns a new instance. The original is left unchanged.
     */
    public VimUserAccount with_principal(String principal) {
      return new VimUserAccount(principal);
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
        // The exact class check means a subclass never compares equal to this class.
        VimUserAccount that = (VimUserAccount) other;
        //// BEGIN Do full equals() of all fields
        return Objects.equals(principal, that.principal);
        //// END Do full equals() of all fields
    }

    @Override
    public int hashCode() {
      //// BEGIN Do full hashCode() of all fields
        return Objects.hash(
            principal
        );
      //// END Do full hashCode() of all fields
    }

    @Override
    public String toString() {
        //// BEGIN Print all fields
        return "VimUserAccount{"
            +
            "principal=" +
            principal +
            "}";
    //// END Print all fields
    }
}
