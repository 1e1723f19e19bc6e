// Stand-in for the outside job engine, which no registry serves.
package com.vmware.h4.jobengine;

import com.vmware.task.rest.model.ApiTask;

import java.util.List;
import java.util.UUID;

/**
 * A task of the job engine; times are epoch milliseconds.
 */
public class Task<R> {
    public final UUID id;
    public final String user;
    public final WorkflowInfo workflowInfo;
    public final Integer progress;
    public final ApiTask.State state;
    public final Long lastUpdated;
    public final Long startTime;
    public final Long endTime;
    public final R result;
    public final Exception error;
    public final List<Task<?>> children;

    public Task(UUID id, String user, WorkflowInfo workflowInfo, Integer progress, ApiTask.State state,
                Long lastUpdated, Long startTime, Long endTime, R result, Exception error, List<Task<?>> children) {
        this.id = id;
        this.user = user;
        this.workflowInfo = workflowInfo;
        this.progress = progress;
        this.state = state;
        this.lastUpdated = lastUpdated;
        this.startTime = startTime;
        this.endTime = endTime;
        this.result = result;
        this.error = error;
        this.children = children;
    }
}
