// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.base;

import com.vmware.rest.client.AbstractRestClient;
import com.vmware.rest.client.HeadersSupplier;
import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.http.SuccessChecker;
import com.vmware.rest.client.json.JsonConverter;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.CloseableHttpClient;

/**
 * A client whose calls give the caller the headers to send and the answer's type.
 */
public abstract class BaseRestClient extends AbstractRestClient {

    private static final JsonConverter JSON = new JsonConverter();

    protected BaseRestClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore,
                             SuccessChecker defaultSuccessChecker, ErrorDeserializer defaultErrorDeserializer,
                             HeadersSupplier defaultHeadersSupplier) {
        super(baseURI, httpClient, cookieStore, defaultSuccessChecker, defaultErrorDeserializer,
                defaultHeadersSupplier);
    }

    public abstract BaseRestClient withSuccessChecker(SuccessChecker checker);

    public abstract BaseRestClient withErrorDeserializer(ErrorDeserializer deserializer);

    public abstract BaseRestClient withHeadersSupplier(HeadersSupplier supplier);

    /**
     * The body is read as the deserializer's type; it is null for Void or an empty answer.
     */
    public <T> Response<T> exchange(HttpMethod method, String path, Object payload,
                                    Map<String, List<String>> headers, BaseResponseDeserializer<T> deserializer) {
        Response<byte[]> answer = send(method, path, entity(payload, JSON), headers);
        T body = answer.body.length == 0 || deserializer.getType() == Void.class
                ? null : JSON.read(answer.body, deserializer.getType());
        return new Response<>(answer.status, answer.headers, body);
    }
}
