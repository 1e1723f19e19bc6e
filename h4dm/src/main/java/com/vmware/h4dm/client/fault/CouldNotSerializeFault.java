package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fault type for: could not serialize fault; built by Jackson from the code, msg and args fields of an error body.
 */
public class CouldNotSerializeFault extends ApiFault {
    /**
     * Jackson binds code, msg and args by their annotated names, and any key absent from the body
     * gives null.
     */
    @JsonCreator
    public CouldNotSerializeFault(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
