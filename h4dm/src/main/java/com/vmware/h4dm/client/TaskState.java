/*
 * Values of Task.state; Jackson reads JSON strings matching these exact names.
 */
package com.vmware.h4dm.client;

public enum TaskState {

    QUEUED, RUNNING, SUCCEEDED, FAILED, Unknown
}
