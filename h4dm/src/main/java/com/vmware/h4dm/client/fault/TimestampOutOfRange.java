/*
 * A fault type that Jackson deserializes by mapping the JSON properties code, msg and args onto
 * the ApiFault constructor, unchanged.
 */
package com.vmware.h4dm.client.fault;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TimestampOutOfRange extends ApiFault {
    @JsonCreator
    public TimestampOutOfRange(
        @JsonProperty("code") String code,
        @JsonProperty("msg") String msg,
        @JsonProperty("args") String[] args
    ) {
        super(code, msg, args);
    }
}
