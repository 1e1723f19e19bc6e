package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fault type for: not authenticated; built by Jackson from the code, msg and args fields of an error body.
 */
public class NotAuthenticated extends ApiFault {
    /**
     * Jackson fills these from the body keys of the same name, and missing keys come in null.
     */
    @JsonCreator
    public NotAuthenticated(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
