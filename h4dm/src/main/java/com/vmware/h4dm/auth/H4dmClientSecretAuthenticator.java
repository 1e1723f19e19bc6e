/*
 * Sends a fixed secret as the Authorization value exactly as given, with no session call and no
 * scheme prefix.
 */
package com.vmware.h4dm.auth;

import com.vmware.h4dm.client.H4dmClient;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class H4dmClientSecretAuthenticator extends H4dmClientAuthenticator {

    protected final String secret;

    public H4dmClientSecretAuthenticator(String secret) {
        // No LoginRequest exists here, so equals and hashCode compare the secret instead.
        super(null);
        this.secret = secret;
    }

    @Override
    protected H4dmClient doLogin(H4dmClient client) {
        Map<String, List<String>> authHeader = defaultHeaders();
        authHeader.put("Authorization", Arrays.asList(secret));
        return client.withHeadersSupplier(() -> authHeader);
    }

    @Override
    public boolean equals(Object o) {
        // The cast runs only after super.equals has passed, and that requires the same class;
        // since both login requests are null, equality comes down to the base check and the
        // secret.
        return super.equals(o) && Objects.equals(secret, ((H4dmClientSecretAuthenticator) o).secret);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), secret);
    }
}
