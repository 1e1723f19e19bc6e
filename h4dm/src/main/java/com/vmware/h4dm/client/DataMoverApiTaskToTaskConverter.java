/*
 * Turns a task received over REST into a job engine Task, resolving any server error against the
 * data mover fault list instead of the base one.
 */
package com.vmware.h4dm.client;

import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.common.task.H4ApiTaskToTaskConverter;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.jobengine.WorkflowInfo;
import com.vmware.task.rest.model.ApiTask;

import java.util.Collections;

public class DataMoverApiTaskToTaskConverter extends H4ApiTaskToTaskConverter {
    /**
     * Overridden so errors are resolved against the data mover fault list, which also holds the
     * base faults.
     */
    protected GenericServerExceptionProvider exceptionProvider() {
        return DataMoverExceptionProvider.instance();
    }

    public <R> Task<R> toTask(ApiTask<R> ti) {

        // The REST task carries no workflow info, so it is set to UNKNOWN with an empty trailing
        // list, and a null error stays null.
        return new Task<>(
                ti.id,
                ti.user,
                WorkflowInfo.UNKNOWN,
                ti.progress,
                ti.state,
                ti.lastUpdated,
                ti.startTime,
                ti.endTime,
                ti.result,
                ti.error != null ? exceptionProvider().get(ti.error) : null,
                Collections.emptyList()
        );
    }
}
