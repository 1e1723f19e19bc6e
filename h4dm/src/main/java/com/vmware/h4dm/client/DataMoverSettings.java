/*
 * Connection settings for a data mover endpoint: the base REST settings plus a UUID id. Every
 * instance gets a fresh default Authenticator, and each with* copy keeps the id, so settings
 * derived from one another compare by the same id.
 */
package com.vmware.h4dm.client;

import com.vmware.rest.client.Authenticator;
import com.vmware.rest.client.RestSettings;
import com.vmware.util.ClientCertificate;

import java.net.URI;
import java.util.Objects;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

public class DataMoverSettings extends RestSettings {
    /**
     * Part of equals and hashCode, so two settings with identical connection values but different
     * ids are distinct.
     */
    public final UUID id;

    public DataMoverSettings(URI baseURI, int timeout, int maxConn,
                             String sniHostname,
                             HostnameVerifier hostnameVerifier,
                             ClientCertificate clientCertificate,
                             TrustManager trustManager,
                             UUID id
    ) {
        // The authenticator is fixed here rather than taken from the caller, which is why
        // withAuthenticator cannot apply a replacement.
        super(baseURI, timeout, maxConn, sniHostname, hostnameVerifier,
                clientCertificate, trustManager, new Authenticator());
        this.id = id;
    }

    @Override
    public DataMoverSettings withBaseUri(URI baseUri) {
        return new DataMoverSettings(baseUri, this.timeout, this.maxConn, this.sniHostname,
                this.hostnameVerifier, this.clientCertificate, this.trustManager, this.id);
    }

    @Override
    public DataMoverSettings withTrustManager(TrustManager trustManager) {
        return new DataMoverSettings(this.baseURI, this.timeout, this.maxConn, this.sniHostname,
                this.hostnameVerifier, this.clientCertificate, trustManager, this.id);
    }

    @Override
    public DataMoverSettings withAuthenticator(Authenticator authenticator) {
        // Rejects any authenticator, since the constructor has no way to accept one.
        throw new UnsupportedOperationException();
    }

    @Override
    public DataMoverSettings withTimeout(int timeout) {
        return new DataMoverSettings(this.baseURI, timeout, this.maxConn, this.sniHostname,
                this.hostnameVerifier, this.clientCertificate, this.trustManager, this.id);
    }

    @Override
    public DataMoverSettings withClientCertificate(ClientCertificate clientCertificate) {
        return new DataMoverSettings(this.baseURI, this.timeout, this.maxConn, this.sniHostname,
                this.hostnameVerifier, clientCertificate, this.trustManager, this.id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a plain RestSettings or any subclass never equals a
        // DataMoverSettings, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Base fields are compared first, and the id is checked only when they match.
        if (!super.equals(o)) {
            return false;
        }
        DataMoverSettings that = (DataMoverSettings) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the id, consistent with equals.
        return Objects.hash(super.hashCode(), id);
    }
}
