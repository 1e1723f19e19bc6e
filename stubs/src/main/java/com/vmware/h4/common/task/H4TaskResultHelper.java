// Stand-in for the outside service common library, which no registry serves.
package com.vmware.h4.common.task;

import com.vmware.task.rest.client.TaskResultHelper;

public class H4TaskResultHelper extends TaskResultHelper {

    private static final H4TaskResultHelper DEFAULT = new H4TaskResultHelper();

    public static H4TaskResultHelper defaultInstance() {
        return DEFAULT;
    }
}
