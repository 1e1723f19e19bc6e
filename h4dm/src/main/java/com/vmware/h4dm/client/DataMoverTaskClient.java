/*
 * Adds data mover task queries to the generic task client: listing all tasks, polling a chosen set
 * by id, and cancelling one. Both list calls decode a JSON array of tasks and pass each through
 * the inherited withResult before returning a new list.
 */
package com.vmware.h4dm.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.json.RestClient;
import com.vmware.task.rest.client.TaskClient;
import com.vmware.task.rest.client.TaskResultHelper;
import com.vmware.task.rest.model.ApiTask;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public class DataMoverTaskClient extends TaskClient {

    private static final TypeReference<List<ApiTask<?>>> LIST_OF_API_TASKS = new TypeReference<List<ApiTask<?>>>() {};

    public DataMoverTaskClient(RestClient client, TaskResultHelper taskResultHelper) {
        super(client, taskResultHelper);
    }

    public List<ApiTask<?>> getAll(){
        return client.<List<ApiTask<?>>>exchange(
                HttpMethod.GET,
                "/tasks",
                null,
                null,
                LIST_OF_API_TASKS
        ).stream().<ApiTask<?>>map(at -> withResult(at)).collect(Collectors.toList());
    }

    /**
     * Sends the ids as the JSON body of a POST to /tasks/poll; the reply lists the matching tasks.
     */
    public List<ApiTask<?>> pollTasks(List<UUID> taskIds){
        return client.<List<ApiTask<?>>>exchange(
                HttpMethod.POST,
                "/tasks/poll",
                taskIds,
                null,
                LIST_OF_API_TASKS
        ).stream().<ApiTask<?>>map(at -> withResult(at)).collect(Collectors.toList());
    }

    /**
     * Posts to the task's cancel path with no body. The reply is decoded with the raw ApiTask
     * class and is not passed through withResult.
     */
    public ApiTask<?> cancelTask(UUID taskId){
        return client.exchange(HttpMethod.POST,
                String.format(Constants.TASK_BY_ID_CANCEL_FMT, taskId),
                null,
                null,
                ApiTask.class
        );
    }
}
