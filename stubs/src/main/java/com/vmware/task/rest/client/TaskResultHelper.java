// Stand-in for the outside task REST library, which no registry serves.
package com.vmware.task.rest.client;

import com.vmware.task.rest.model.ApiTask;

/**
 * Reads the result of a task that was read without knowing its result type; this one answers
 * the result as the JSON reader gave it.
 */
public class TaskResultHelper {

    public Object result(ApiTask<?> task) {
        return task.result;
    }
}
