// Stand-in for the outside service common library, which no registry serves.
package com.vmware.h4.common;

import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.rest.client.AbstractRestFactory;
import com.vmware.rest.client.HeadersSupplier;
import com.vmware.rest.client.RestSettings;
import com.vmware.rest.client.converters.DefaultConverter;
import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.json.JsonConverter;
import com.vmware.rest.client.json.RestClient;
import com.vmware.task.rest.model.ApiError;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory of the service's JSON clients: the headers of every request and the exceptions of
 * its error answers.
 */
public abstract class H4ClientFactory<C extends RestClient, S extends RestSettings> extends AbstractRestFactory<C, S> {

    protected final JsonConverter converter = new JsonConverter();

    /**
     * A fresh map on every call, so that a caller may change the one it gets.
     */
    protected final HeadersSupplier headersSupplier = this::requestHeaders;

    protected Map<String, List<String>> requestHeaders() {
        return new HashMap<>();
    }

    protected GenericServerExceptionProvider exceptionProvider() {
        return new GenericServerExceptionProvider(H4ExceptionProvider.H4_FAULTS);
    }

    /**
     * Reads an error body {code, msg, args} and answers the exception built for it.
     */
    protected ErrorDeserializer errorDeserializer(JsonConverter converter) {
        return (status, reason, headers, body) -> {
            try {
                ApiError error = converter.read(DefaultConverter.readResponse(body), ApiError.class);
                return exceptionProvider().get(error);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
