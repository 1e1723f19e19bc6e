package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fault type for: request body stream fault; built by Jackson from the code, msg and args fields of an error body.
 */
public class RequestBodyStreamFault extends ApiFault {
    /**
     * Jackson builds this fault from the body keys by name, and any key the body lacks arrives as
     * null.
     */
    @JsonCreator
    public RequestBodyStreamFault(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
