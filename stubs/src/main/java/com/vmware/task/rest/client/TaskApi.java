// Stand-in for the outside task REST library, which no registry serves.
package com.vmware.task.rest.client;

public interface TaskApi {
    String TASK_BY_ID_FMT = "/tasks/%s";
}
