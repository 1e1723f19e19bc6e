// Stand-in for the outside service API library, which no registry serves.
package com.vmware.h4.api.error;

import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.task.rest.model.ApiError;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Builds the exception for an error that the service sent. Each fault file on the class path
 * names exception classes, one a line; each is found by the errorCode of its @Fault.
 */
public class GenericServerExceptionProvider {

    private final Map<String, Class<? extends GenericServerException>> faults = new HashMap<>();

    public GenericServerExceptionProvider(String[] faultFiles) {
        for (String file : faultFiles) {
            Properties names = new Properties();
            try (InputStream in = GenericServerExceptionProvider.class.getResourceAsStream(file)) {
                if (in == null) {
                    throw new IllegalArgumentException("No fault file " + file);
                }
                names.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            for (String name : names.stringPropertyNames()) {
                try {
                    Class<? extends GenericServerException> type =
                            Class.forName(name).asSubclass(GenericServerException.class);
                    faults.put(type.getAnnotation(Fault.class).errorCode(), type);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("Unknown fault class " + name + " in " + file, e);
                }
            }
        }
    }

    /**
     * The exception that the error's code names, built from the error's arguments; a plain
     * GenericServerException with the code and message where no fault file names the code.
     */
    public GenericServerException get(ApiError error) {
        Object[] args = error.args == null ? new Object[0] : error.args;
        Class<? extends GenericServerException> type = faults.get(error.code);
        if (type != null) {
            for (Constructor<?> constructor : type.getConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    try {
                        return (GenericServerException) constructor.newInstance(args);
                    } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("Cannot build " + type.getName(), e);
                    }
                }
            }
        }
        return new GenericServerException(error.code, error.msg, args);
    }
}
