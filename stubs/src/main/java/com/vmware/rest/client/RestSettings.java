// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client;

import com.vmware.util.ClientCertificate;

import java.net.URI;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

/**
 * Where a client connects and how; equal settings get the same client from a factory. The timeout
 * is in milliseconds; a timeout or maxConn of 0 or less keeps the HTTP client's default.
 */
public class RestSettings {
    public final URI baseURI;
    public final int timeout;
    public final int maxConn;
    public final String sniHostname;
    public final HostnameVerifier hostnameVerifier;
    public final ClientCertificate clientCertificate;
    public final TrustManager trustManager;
    public final Authenticator authenticator;

    public RestSettings(URI baseURI, int timeout, int maxConn, String sniHostname,
                        HostnameVerifier hostnameVerifier, ClientCertificate clientCertificate,
                        TrustManager trustManager, Authenticator authenticator) {
        this.baseURI = baseURI;
        this.timeout = timeout;
        this.maxConn = maxConn;
        this.sniHostname = sniHostname;
        this.hostnameVerifier = hostnameVerifier;
        this.clientCertificate = clientCertificate;
        this.trustManager = trustManager;
        this.authenticator = authenticator;
    }

    public RestSettings withBaseUri(URI baseUri) {
        return new RestSettings(baseUri, timeout, maxConn, sniHostname, hostnameVerifier, clientCertificate,
                trustManager, authenticator);
    }

    public RestSettings withTrustManager(TrustManager trustManager) {
        return new RestSettings(baseURI, timeout, maxConn, sniHostname, hostnameVerifier, clientCertificate,
                trustManager, authenticator);
    }

    public RestSettings withAuthenticator(Authenticator authenticator) {
        return new RestSettings(baseURI, timeout, maxConn, sniHostname, hostnameVerifier, clientCertificate,
                trustManager, authenticator);
    }

    public RestSettings withTimeout(int timeout) {
        return new RestSettings(baseURI, timeout, maxConn, sniHostname, hostnameVerifier, clientCertificate,
                trustManager, authenticator);
    }

    public RestSettings withClientCertificate(ClientCertificate clientCertificate) {
        return new RestSettings(baseURI, timeout, maxConn, sniHostname, hostnameVerifier, clientCertificate,
                trustManager, authenticator);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RestSettings that = (RestSettings) o;
        return timeout == that.timeout
                && maxConn == that.maxConn
                && Objects.equals(baseURI, that.baseURI)
                && Objects.equals(sniHostname, that.sniHostname)
                && Objects.equals(hostnameVerifier, that.hostnameVerifier)
                && Objects.equals(clientCertificate, that.clientCertificate)
                && Objects.equals(trustManager, that.trustManager)
                && Objects.equals(authenticator, that.authenticator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseURI, timeout, maxConn, sniHostname, hostnameVerifier, clientCertificate,
                trustManager, authenticator);
    }
}
