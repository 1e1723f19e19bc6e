// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.util;

public final class RequestHelper {

    private RequestHelper() {
    }

    /**
     * Turns each {name} placeholder of a path into %s, for String.format.
     */
    public static String pathToFmt(String path) {
        return path.replaceAll("\\{[^/}]*}", "%s");
    }
}
