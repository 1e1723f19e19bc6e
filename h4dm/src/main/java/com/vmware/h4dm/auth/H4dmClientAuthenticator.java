/*
 * Turns a LoginRequest into authenticated H4 clients. login casts the connection to H4dmClient,
 * and doLogin creates a session to get a key. The client is then rebuilt with a headers supplier
 * that sends the key as Authorization, plus the operationID read from the logging MDC. Subclasses
 * override doLogin to send other Authorization values and reuse defaultHeaders.
 */
package com.vmware.h4dm.auth;

import com.vmware.h4dm.client.H4dmClient;
import com.vmware.h4dm.client.LoginRequest;
import com.vmware.h4dm.client.LoginResponse;
import com.vmware.rest.client.AbstractRestClient;
import com.vmware.rest.client.Authenticator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class H4dmClientAuthenticator extends Authenticator {

    protected final Logger log = LoggerFactory.getLogger(getClass());
    protected final LoginRequest loginRequest;

    public H4dmClientAuthenticator(LoginRequest loginRequest) {
        this.loginRequest = loginRequest;
    }

    public AbstractRestClient login(AbstractRestClient connection) {
        // Any AbstractRestClient that is not an H4dmClient fails here with ClassCastException.
        return doLogin((H4dmClient) connection);
    }

    protected H4dmClient doLogin(H4dmClient client) {
        LoginResponse response = client.session_create(loginRequest);
        // The map is built once at login, and the supplier below returns that same instance, so
        // the operationID sent is the one in the MDC at login time, not at each request.
        var authHeader = defaultHeaders();
        authHeader.put("Authorization", Arrays.asList(response.key));
        return client.withHeadersSupplier(() -> authHeader);
    }

    protected Map<String, List<String>> defaultHeaders() {
        Map<String, List<String>> defaultHeaders = new HashMap<>();
        var opId = MDC.get("operationID");
        if (opId != null && !opId.isEmpty()) {
            defaultHeaders.put("operationID", Arrays.asList(opId));
        } else {
            var msg = "Operation id is not set during h4 request.";
            log.warn(msg, new Throwable(msg));
        }
        return defaultHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        H4dmClientAuthenticator that = (H4dmClientAuthenticator) o;
        return Objects.equals(loginRequest, that.loginRequest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), loginRequest);
    }
}
