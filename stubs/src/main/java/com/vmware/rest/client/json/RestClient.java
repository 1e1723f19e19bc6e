// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.json;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.rest.client.AbstractRestClient;
import com.vmware.rest.client.HeadersSupplier;
import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.http.SuccessChecker;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * A client whose calls answer the body read as JSON; null headers mean the supplier's.
 */
public abstract class RestClient extends AbstractRestClient {

    protected final JsonConverter jsonConverter;
    protected final String apiVersion;

    protected RestClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore,
                         SuccessChecker defaultSuccessChecker, ErrorDeserializer defaultErrorDeserializer,
                         HeadersSupplier defaultHeadersSupplier, JsonConverter jsonConverter, String apiVersion) {
        super(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer,
                defaultHeadersSupplier);
        this.jsonConverter = jsonConverter;
        this.apiVersion = apiVersion;
    }

    public abstract RestClient withHeadersSupplier(HeadersSupplier supplier);

    public abstract RestClient withApiVersion(String apiVersion);

    public abstract RestClient withJsonConverter(JsonConverter jsonConverter);

    public abstract RestClient withErrorDeserializer(ErrorDeserializer errorDeserializer);

    public <T> T exchange(HttpMethod method, String path, Object payload, Map<String, List<String>> headers,
                          Class<T> type) {
        return call(method, path, payload, headers, type);
    }

    public <T> T exchange(HttpMethod method, String path, Object payload, Map<String, List<String>> headers,
                          TypeReference<T> type) {
        return call(method, path, payload, headers, type.getType());
    }

    public <T> T delete(String path, Map<String, List<String>> headers, TypeReference<T> type) {
        return exchange(HttpMethod.DELETE, path, null, headers, type);
    }

    private <T> T call(HttpMethod method, String path, Object payload, Map<String, List<String>> headers,
                       Type type) {
        Map<String, List<String>> sent = new HashMap<>(headers != null ? headers : defaultHeadersSupplier.get());
        if (apiVersion != null) {
            sent.put("X-Api-Version", List.of(apiVersion));
        }
        byte[] answer = send(method, path, entity(payload, jsonConverter), sent).body;
        return answer.length == 0 ? null : jsonConverter.read(answer, type);
    }
}
