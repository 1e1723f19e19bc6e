/*
 * A fault type that Jackson creates via its annotated constructor. The constructor maps the JSON
 * fields code, msg and args straight onto ApiFault.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class VibDeploymentFailure extends ApiFault {
    @JsonCreator
    public VibDeploymentFailure(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
