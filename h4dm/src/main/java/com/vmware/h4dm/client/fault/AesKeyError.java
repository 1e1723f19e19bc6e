/*
 * Concrete fault for the AesKeyError code; the constructor only forwards code, msg and args to
 * ApiFault.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AesKeyError extends ApiFault {

    @JsonCreator
    public AesKeyError(@JsonProperty("code") String code,
                       @JsonProperty("msg") String msg,
                       @JsonProperty("args") String[] args) {
        super(code, msg, args);
    }

}
