/*
 * Builds and caches the exception provider that turns data mover error payloads into exceptions,
 * using the base fault property files plus one data mover file.
 */
package com.vmware.h4dm.client;

import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.common.H4ExceptionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataMoverExceptionProvider {
    /**
     * Computed at class load, with the data mover file appended after the base entries.
     */
    public static final String[] H4DM_FAULTS = h4dmFaults();

    private static volatile GenericServerExceptionProvider instance;

    /**
     * Created lazily by the first call that finds it null, and reused afterwards.
     */
    public static GenericServerExceptionProvider instance() {
        if (instance == null) {
            instance = new GenericServerExceptionProvider(H4DM_FAULTS);
        }
        return instance;
    }

    protected static String[] h4dmFaults() {
        List<String> faults = new ArrayList<>(Arrays.asList(H4ExceptionProvider.H4_FAULTS));
        faults.add("/com/vmware/h4/h4dm-client-fault.properties");
        return faults.toArray(new String[faults.size()]);
    }
}
