// Stand-in for the outside service API library, which no registry serves.
package com.vmware.h4.api.error;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an exception with the error code that the service sends for it, its HTTP status and its
 * message, whose %s are filled with the exception's arguments.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Fault {
    int httpStatus();

    String errorCode();

    String defaultMessage();
}
