/*
 * Holds a String kind and the Integers bustNumber and unitNumer as an immutable object that
 * Jackson maps to and from JSON keys with exactly those spellings, with with_ methods returning
 * altered copies.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ControllerInfo{
    public final String kind;
    public final Integer bustNumber;
    public final Integer unitNumer;

    public ControllerInfo() {
        this(null, null, null);
    }

    /**
     * Keys come from these annotation strings, so renaming a field keeps the JSON format, while
     * editing a string changes which key is read.
     */
    @JsonCreator
    public ControllerInfo(
            @JsonProperty("kind") String kind,
            @JsonProperty("bustNumber") Integer bustNumber,
            @JsonProperty("unitNumer") Integer unitNumer
    ) {
        this.kind = kind;
        this.bustNumber = bustNumber;
        this.unitNumer = unitNumer;
    }

    public ControllerInfo with_kind(String kind) {
        return new ControllerInfo(kind, bustNumber, unitNumer);
    }

    public ControllerInfo with_bustNumber(Integer bustNumber) {
        return new ControllerInfo(kind, bustNumber, unitNumer);
    }

    public ControllerInfo with_unitNumer(Integer unitNumer) {
        return new ControllerInfo(kind, bustNumber, unitNumer);
    }

    @Override
    public boolean equals(Object other) {
        // An instance of a subclass never equals a ControllerInfo, because getClass must match
        // exactly.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ControllerInfo that = (ControllerInfo) other;
        return Objects.equals(kind, that.kind) &&
               Objects.equals(bustNumber, that.bustNumber) &&
               Objects.equals(unitNumer, that.unitNumer);
    }

    @Override
    public int hashCode() {
        // Matches equals field for field; the all-null instance hashes to 31 cubed, 29791.
        return Objects.hash(kind, bustNumber, unitNumer);
    }

    @Override
    public String toString() {
        return "ControllerInfo{" +
               "kind=" + kind +
               ", bustNumber=" + bustNumber +
               ", unitNumer=" + unitNumer +
               "}";
    }
}
