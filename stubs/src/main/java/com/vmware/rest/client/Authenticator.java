// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client;

/**
 * Logs a freshly built client in. This one leaves the client as it is; subclasses answer a
 * logged-in copy.
 */
public class Authenticator {

    public Authenticator() {
    }

    public AbstractRestClient login(AbstractRestClient client) {
        return client;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
