// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client;

import java.util.List;
import java.util.Map;

/**
 * Gives the headers that a client adds to each request.
 */
@FunctionalInterface
public interface HeadersSupplier {
    Map<String, List<String>> get();
}
