/*
 * Path templates and header names for the data mover REST client. The location-scoped paths carry
 * a {locationId} placeholder that callers fill in.
 */
package com.vmware.h4dm.client;

import com.vmware.task.rest.client.TaskApi;

public class Constants {
    public static final String VIMS = "/config/vim-servers";
    public static final String LOCATIONS = "/locations";
    public static final String REMOTE_LOCATIONS = "/remote-locations";

    public static final String FORWARD_FILE = LOCATIONS + "/{locationId}/forward-file";
    public static final String FORWARD_DISK = LOCATIONS + "/{locationId}/forward-disk";
    public static final String SANITIZE_VMX = LOCATIONS + "/{locationId}/sanitize-vmx";
    public static final String PROGRESS = LOCATIONS + "/{locationId}/progress";

    public static final String SITES = "/sites";
    public static final String SITES_BY_ID = SITES + "/{siteId}";
    public static final String PREPARE_ISO = "/os-based/cold-migrations-prepare-iso";

    public static final String AUTH_HEADER = "Authorization";

    /**
     * Extends the shared task-by-id format string, so it can be passed straight to String.format
     * with a task id.
     */
    public static final String TASK_BY_ID_CANCEL_FMT = TaskApi.TASK_BY_ID_FMT + "/cancel";
}
