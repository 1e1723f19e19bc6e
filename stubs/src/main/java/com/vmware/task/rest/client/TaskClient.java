// Stand-in for the outside task REST library, which no registry serves.
package com.vmware.task.rest.client;

import com.vmware.rest.client.json.RestClient;
import com.vmware.task.rest.model.ApiTask;

/**
 * The base of the clients that read a service's tasks.
 */
public class TaskClient {

    protected final RestClient client;
    protected final TaskResultHelper taskResultHelper;

    public TaskClient(RestClient client, TaskResultHelper taskResultHelper) {
        this.client = client;
        this.taskResultHelper = taskResultHelper;
    }

    /**
     * The task with its result read through the helper.
     */
    protected ApiTask<?> withResult(ApiTask<?> task) {
        return task.withResult(taskResultHelper.result(task));
    }
}
