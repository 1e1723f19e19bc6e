/*
 * Converts an HTTP error response into an exception. It buffers the body once, builds a text-based
 * error from the status, reason, content type and bytes, then parses the same bytes as JSON into
 * an ApiFault whose cause is that text error.
 */
package com.vmware.h4dm.faults;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4dm.client.fault.ApiFault;
import com.vmware.rest.client.converters.DefaultConverter;
import com.vmware.rest.client.http.ErrorDeserializer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.ContentType;

public class H4dmClientFaultDeserializer implements ErrorDeserializer {

    @Override
    public RuntimeException deserialize(final int responseCode,
                                        final String reason,
                                        final Map<String, List<String>> headers,
                                        final InputStream responseStream) {

        final ContentType contentType = DefaultConverter.getContentType(headers);
        byte[] response;
        // Try-with-resources closes the response stream. The body is copied into a byte array
        // because both the text error and the JSON parse read it.
        try (InputStream in = responseStream) {
            response = DefaultConverter.readResponse(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        RuntimeException cause =
            DefaultConverter.deserializeTextError(responseCode, reason, contentType, response);
        try {
            // If the JSON cannot be parsed, a RuntimeException wrapping the IOException is thrown
            // instead, and the text error built above is discarded.
            ApiFault result = new ObjectMapper().readValue(response, ApiFault.class);
            result.initCause(cause);
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
