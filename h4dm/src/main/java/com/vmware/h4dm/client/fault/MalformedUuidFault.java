package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fault type for: malformed UUID fault; built by Jackson from the code, msg and args fields of an error body.
 */
public class MalformedUuidFault extends ApiFault {
    /**
     * The annotated names must equal the body keys, and an absent key reaches ApiFault as null.
     */
    @JsonCreator
    public MalformedUuidFault(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
