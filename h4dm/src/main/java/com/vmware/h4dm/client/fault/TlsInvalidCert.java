/*
 * An ApiFault subclass that Jackson deserializes from code, msg and args. All three are passed
 * directly to the superclass, and no extra state is added.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TlsInvalidCert extends ApiFault {
    @JsonCreator
    public TlsInvalidCert(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
