/*
 * An ApiFault subclass that Jackson creates through its annotated constructor. It maps JSON code,
 * msg and args directly onto the superclass, with no added state.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UnacceptableJwtAlgoFault extends ApiFault {
    @JsonCreator
    public UnacceptableJwtAlgoFault(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
