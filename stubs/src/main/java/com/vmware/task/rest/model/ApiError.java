// Stand-in for the outside task REST library, which no registry serves.
package com.vmware.task.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An error as the service sends it: its code, its message and the message's arguments.
 */
public class ApiError {
    public final String code;
    public final String msg;
    public final String[] args;

    @JsonCreator
    public ApiError(@JsonProperty("code") String code, @JsonProperty("msg") String msg,
                    @JsonProperty("args") String[] args) {
        this.code = code;
        this.msg = msg;
        this.args = args;
    }
}
