// Stand-in for the outside task REST library, which no registry serves.
package com.vmware.task.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * A task as the service answers it; times are epoch milliseconds.
 */
public class ApiTask<R> {

    public enum State {
        QUEUED, RUNNING, SUCCEEDED, FAILED, Unknown
    }

    public final UUID id;
    public final String user;
    public final Integer progress;
    public final State state;
    public final Long lastUpdated;
    public final Long startTime;
    public final Long endTime;
    public final R result;
    public final ApiError error;

    @JsonCreator
    public ApiTask(@JsonProperty("id") UUID id, @JsonProperty("user") String user,
                   @JsonProperty("progress") Integer progress, @JsonProperty("state") State state,
                   @JsonProperty("lastUpdated") Long lastUpdated, @JsonProperty("startTime") Long startTime,
                   @JsonProperty("endTime") Long endTime, @JsonProperty("result") R result,
                   @JsonProperty("error") ApiError error) {
        this.id = id;
        this.user = user;
        this.progress = progress;
        this.state = state;
        this.lastUpdated = lastUpdated;
        this.startTime = startTime;
        this.endTime = endTime;
        this.result = result;
        this.error = error;
    }

    public <T> ApiTask<T> withResult(T result) {
        return new ApiTask<>(id, user, progress, state, lastUpdated, startTime, endTime, result, error);
    }
}
