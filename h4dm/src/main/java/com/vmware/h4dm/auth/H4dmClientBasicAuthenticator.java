/*
 * Sends HTTP Basic credentials instead of creating a session: doLogin builds the header locally
 * from the OsCreds username and password.
 */
package com.vmware.h4dm.auth;

import com.vmware.h4dm.client.H4dmClient;
import com.vmware.h4dm.client.OsCreds;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class H4dmClientBasicAuthenticator extends H4dmClientAuthenticator {

    public H4dmClientBasicAuthenticator(OsCreds loginRequest) {
        super(loginRequest);
    }


    @Override
    protected H4dmClient doLogin(H4dmClient client) {
        var creds = (OsCreds) loginRequest;
        // For username u and password p this gives u:p, encoded dTpw, so the header reads Basic
        // dTpw; a null field becomes the text null.
        var plain = creds.username + ":" + creds.password;
        // UTF-8 whatever the platform charset, so non-ASCII credentials encode alike on every host.
        var b64 = Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
        Map<String, List<String>> authHeader = defaultHeaders();
        authHeader.put("Authorization", Arrays.asList("Basic " + b64));
        return client.withHeadersSupplier(() -> authHeader);
    }
}
