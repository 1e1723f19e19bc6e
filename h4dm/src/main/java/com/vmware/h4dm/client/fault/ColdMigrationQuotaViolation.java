package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fault type for: cold migration quota violation; built by Jackson from the code, msg and args fields of an error body.
 */
public class ColdMigrationQuotaViolation extends ApiFault {
    /**
     * The body keys are bound by name, and a body without args yields a null array, not an empty
     * one.
     */
    @JsonCreator
    public ColdMigrationQuotaViolation(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
