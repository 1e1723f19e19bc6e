/*
 * Immutable JSON data holder for one task's status: an id, a user, a progress number, a TaskState,
 * three Long timestamps, workflow details and an error of type Fault. Jackson creates it through
 * the annotated constructor. By default, properties missing from the JSON remain null, and a state
 * string must match a TaskState constant name. Each with_ method builds a new Task with one field
 * swapped, and equals, hashCode and toString cover all nine fields.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.UUID;

public class Task {

    public final UUID id;
    public final String user;
    /**
     * Boxed Integer, so an absent progress stays null; no range is enforced here, so any int value
     * Jackson reads is kept.
     */
    public final Integer progress;
    public final TaskState state;
    /**
     * startTime, lastUpdated and endTime are stored exactly as received, with no unit or ordering
     * check between them.
     */
    public final Long startTime;
    public final Long lastUpdated;
    public final Long endTime;
    public final WorkflowInfo workflowInfo;
    /**
     * The constructor does not relate error to state, so both a FAILED task with a null error and
     * a SUCCEEDED task with an error are accepted.
     */
    public final Fault error;

    public Task() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @JsonCreator
    public Task(@JsonProperty("id") UUID id, @JsonProperty("user") String user, @JsonProperty("progress") Integer progress, @JsonProperty("state") TaskState state, @JsonProperty("startTime") Long startTime, @JsonProperty("lastUpdated") Long lastUpdated, @JsonProperty("endTime") Long endTime, @JsonProperty("workflowInfo") WorkflowInfo workflowInfo, @JsonProperty("error") Fault error) {
        this.id = id;
        this.user = user;
        this.progress = progress;
        this.state = state;
        this.startTime = startTime;
        this.lastUpdated = lastUpdated;
        this.endTime = endTime;
        this.workflowInfo = workflowInfo;
        this.error = error;
    }

    public Task with_id(UUID id) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    public Task with_user(String user) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    public Task with_progress(Integer progress) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    /**
     * Replaces only state; progress, endTime and error stay as they were. For example,
     * t.with_state(TaskState.SUCCEEDED) on a task at progress 40 still reports 40.
     */
    public Task with_state(TaskState state) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    public Task with_startTime(Long startTime) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    public Task with_lastUpdated(Long lastUpdated) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    public Task with_endTime(Long endTime) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    public Task with_workflowInfo(WorkflowInfo workflowInfo) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    public Task with_error(Fault error) {
        return new Task(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Task that = (Task) other;
        // Nested workflowInfo and error are compared with their own equals methods, so Task
        // equality depends on how those classes define it.
        return Objects.equals(this.id, that.id)
            && Objects.equals(this.user, that.user)
            && Objects.equals(this.progress, that.progress)
            && Objects.equals(this.state, that.state)
            && Objects.equals(this.startTime, that.startTime)
            && Objects.equals(this.lastUpdated, that.lastUpdated)
            && Objects.equals(this.endTime, that.endTime)
            && Objects.equals(this.workflowInfo, that.workflowInfo)
            && Objects.equals(this.error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, user, progress, state, startTime, lastUpdated, endTime, workflowInfo, error);
    }

    @Override
    public String toString() {
        return "Task{" + "id=" + id + ", user=" + user + ", progress=" + progress + ", state=" + state + ", startTime=" + startTime + ", lastUpdated=" + lastUpdated + ", endTime=" + endTime + ", workflowInfo=" + workflowInfo + ", error=" + error + '}';
    }
}
