// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client;

import com.vmware.rest.client.http.ErrorDeserializer;
import com.vmware.rest.client.http.HttpMethod;
import com.vmware.rest.client.http.SuccessChecker;
import com.vmware.rest.client.json.JsonConverter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * What both kinds of client share: where they send, how, and what they add to each request.
 */
public abstract class AbstractRestClient {

    public final URI baseURI;
    protected final CloseableHttpClient httpClient;
    protected final CookieStore cookieStore;
    protected final SuccessChecker defaultSuccessChecker;
    protected final ErrorDeserializer defaultErrorDeserializer;
    protected final HeadersSupplier defaultHeadersSupplier;

    /**
     * A null success checker takes every 2xx status as success; a null supplier adds no headers.
     */
    protected AbstractRestClient(URI baseURI, CloseableHttpClient httpClient, CookieStore cookieStore,
                                 SuccessChecker defaultSuccessChecker, ErrorDeserializer defaultErrorDeserializer,
                                 HeadersSupplier defaultHeadersSupplier) {
        this.baseURI = baseURI;
        this.httpClient = httpClient;
        this.cookieStore = cookieStore;
        this.defaultSuccessChecker = defaultSuccessChecker != null
                ? defaultSuccessChecker : status -> status / 100 == 2;
        this.defaultErrorDeserializer = defaultErrorDeserializer;
        this.defaultHeadersSupplier = defaultHeadersSupplier != null ? defaultHeadersSupplier : HashMap::new;
    }

    /**
     * An answer's status, headers and body.
     */
    public static class Response<T> {
        public final int status;
        public final Map<String, List<String>> headers;
        public final T body;

        public Response(int status, Map<String, List<String>> headers, T body) {
            this.status = status;
            this.headers = headers;
            this.body = body;
        }
    }

    /**
     * The payload as a request body: raw bytes for an InputStream, JSON for anything else.
     */
    protected static HttpEntity entity(Object payload, JsonConverter json) {
        if (payload == null) {
            return null;
        }
        if (payload instanceof InputStream) {
            return new InputStreamEntity((InputStream) payload);
        }
        return new ByteArrayEntity(json.write(payload), ContentType.APPLICATION_JSON);
    }

    /**
     * Sends a request to the path below the base URI; an answer that is no success is thrown as
     * what the error deserializer makes of it.
     */
    protected Response<byte[]> send(HttpMethod method, String path, HttpEntity body,
                                    Map<String, List<String>> headers) {
        String base = baseURI.toString().replaceAll("/+$", "");
        RequestBuilder request = RequestBuilder.create(method.name()).setUri(base + path).setEntity(body);
        headers.forEach((name, values) -> values.forEach(value -> request.addHeader(name, value)));
        HttpClientContext context = HttpClientContext.create();
        context.setCookieStore(cookieStore);
        try (CloseableHttpResponse response = httpClient.execute(request.build(), context)) {
            Map<String, List<String>> answerHeaders = new HashMap<>();
            for (Header header : response.getAllHeaders()) {
                answerHeaders.computeIfAbsent(header.getName(), k -> new ArrayList<>()).add(header.getValue());
            }
            byte[] answer = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
            int status = response.getStatusLine().getStatusCode();
            if (!defaultSuccessChecker.isSuccess(status)) {
                throw defaultErrorDeserializer.deserialize(status, response.getStatusLine().getReasonPhrase(),
                        answerHeaders, new ByteArrayInputStream(answer));
            }
            return new Response<>(status, answerHeaders, answer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
