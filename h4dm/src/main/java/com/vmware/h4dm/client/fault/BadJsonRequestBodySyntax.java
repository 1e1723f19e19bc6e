/*
 * Distinct exception type for code BadJsonRequestBodySyntax; Jackson supplies code, msg and args,
 * which go to ApiFault as received.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BadJsonRequestBodySyntax extends ApiFault {

    @JsonCreator
    public BadJsonRequestBodySyntax(@JsonProperty("code") String code,
                                    @JsonProperty("msg") String msg,
                                    @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }

}
