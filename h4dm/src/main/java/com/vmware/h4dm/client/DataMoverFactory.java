/*
 * Client factory that builds DataMoverClient instances from settings. It adds the configured
 * secret as the Authorization header and a JSON Accept header to the default request headers.
 */
package com.vmware.h4dm.client;

import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.common.H4ClientFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.CloseableHttpClient;

public class DataMoverFactory extends H4ClientFactory<DataMoverClient, DataMoverSettings> {
    private final String secret;

    public DataMoverFactory(String secret) {
        this.secret = secret;
    }

    @Override
    protected DataMoverClient mkClient(DataMoverSettings clientSettings, CloseableHttpClient httpClient, CookieStore cookieStore) {
        return new DataMoverClient(
                clientSettings.baseURI,
                httpClient,
                cookieStore,
                null,
                errorDeserializer(this.converter),
                this.headersSupplier,
                this.converter
        );
    }

    @Override
    protected Map<String, List<String>> requestHeaders() {
        // Starts from the base headers and overwrites any existing Authorization and Accept
        // entries. The secret is sent exactly as given, with no scheme prefix added here.
        Map<String, List<String>> defaultHeaders = super.requestHeaders();
        defaultHeaders.put(Constants.AUTH_HEADER, Arrays.asList(this.secret));
        defaultHeaders.put("Accept", Arrays.asList("application/json;charset=UTF-8"));
        return defaultHeaders;
    }

    /**
     * Provides an implementation of {@link  GenericServerExceptionProvider}.
     * Default implementation is provided but can be overridden by derived classes.
     *
     * @return an implementation of {@link  GenericServerExceptionProvider}.
     */
    protected GenericServerExceptionProvider exceptionProvider() {
        return DataMoverExceptionProvider.instance();
    }
}
