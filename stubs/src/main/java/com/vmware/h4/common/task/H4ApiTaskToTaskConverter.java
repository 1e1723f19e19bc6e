// Stand-in for the outside service common library, which no registry serves.
package com.vmware.h4.common.task;

import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.common.H4ExceptionProvider;

/**
 * The base of the converters of a service's tasks into job-engine tasks.
 */
public class H4ApiTaskToTaskConverter {

    protected GenericServerExceptionProvider exceptionProvider() {
        return new GenericServerExceptionProvider(H4ExceptionProvider.H4_FAULTS);
    }
}
