// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.http;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Turns an answer that is no success into the exception that the call throws.
 */
@FunctionalInterface
public interface ErrorDeserializer {
    RuntimeException deserialize(int responseCode, String reason, Map<String, List<String>> headers,
                                 InputStream responseStream);
}
