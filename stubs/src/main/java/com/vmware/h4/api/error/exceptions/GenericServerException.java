// Stand-in for the outside service API library, which no registry serves.
package com.vmware.h4.api.error.exceptions;

import com.vmware.h4.api.error.Fault;

/**
 * An error of the service. A subclass marked with @Fault takes its code and message from there;
 * a plain one carries the code and message that it was given.
 */
public class GenericServerException extends RuntimeException {

    private final String errorCode;
    public final Object[] args;

    public GenericServerException(Object... args) {
        this(null, null, args);
    }

    public GenericServerException(String errorCode, String message, Object[] args) {
        super(message);
        this.errorCode = errorCode;
        this.args = args;
    }

    public String getErrorCode() {
        Fault fault = getClass().getAnnotation(Fault.class);
        return fault != null ? fault.errorCode() : errorCode;
    }

    @Override
    public String getMessage() {
        Fault fault = getClass().getAnnotation(Fault.class);
        return fault != null ? String.format(fault.defaultMessage(), args) : super.getMessage();
    }
}
