package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fault type for: cluster takeover not allowed; built by Jackson from the code, msg and args fields of an error body.
 */
public class ClusterTakeoverNotAllowed extends ApiFault {
    /**
     * Jackson picks this constructor. A field missing from the error body arrives as null.
     */
    @JsonCreator
    public ClusterTakeoverNotAllowed(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
