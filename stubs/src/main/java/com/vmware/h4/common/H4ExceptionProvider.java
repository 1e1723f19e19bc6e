// Stand-in for the outside service common library, which no registry serves.
package com.vmware.h4.common;

/**
 * The fault files that every client of the service reads; the stand-in ships none of its own.
 */
public final class H4ExceptionProvider {
    public static final String[] H4_FAULTS = {};

    private H4ExceptionProvider() {
    }
}
