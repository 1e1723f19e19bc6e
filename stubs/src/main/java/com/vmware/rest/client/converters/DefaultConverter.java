// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client.converters;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.ContentType;

/**
 * Reads the parts of an answer that every converter needs.
 */
public final class DefaultConverter {

    private DefaultConverter() {
    }

    /**
     * The answer's Content-Type, whatever the case of the header's name; null when it has none.
     */
    public static ContentType getContentType(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                return ContentType.parse(header.getValue().get(0));
            }
        }
        return null;
    }

    public static byte[] readResponse(InputStream in) throws IOException {
        return in == null ? new byte[0] : in.readAllBytes();
    }

    /**
     * An exception that carries the status, the reason and the body as text.
     */
    public static RuntimeException deserializeTextError(int status, String reason, ContentType contentType,
                                                        byte[] body) {
        Charset charset = contentType == null || contentType.getCharset() == null
                ? StandardCharsets.UTF_8 : contentType.getCharset();
        return new RuntimeException(status + " " + reason + ": " + new String(body, charset));
    }
}
