// Stand-in for the outside REST client library, which no registry serves.
package com.vmware.rest.client;

import com.vmware.util.ClientCertificate;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.client.CookieStore;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;

/**
 * Builds clients from settings and logs them in; equal settings get the same client back.
 */
public abstract class AbstractRestFactory<C extends AbstractRestClient, S extends RestSettings> {

    private final Map<S, C> clients = new ConcurrentHashMap<>();

    protected abstract C mkClient(S settings, CloseableHttpClient httpClient, CookieStore cookieStore);

    public C getClient(S settings) {
        return clients.computeIfAbsent(settings, this::newClient);
    }

    @SuppressWarnings("unchecked")
    private C newClient(S settings) {
        CookieStore cookieStore = new BasicCookieStore();
        HttpClientBuilder builder = HttpClients.custom().setDefaultCookieStore(cookieStore);
        if (settings.timeout > 0) {
            builder.setDefaultRequestConfig(RequestConfig.custom().setConnectTimeout(settings.timeout)
                    .setSocketTimeout(settings.timeout).setConnectionRequestTimeout(settings.timeout).build());
        }
        if (settings.maxConn > 0) {
            builder.setMaxConnTotal(settings.maxConn).setMaxConnPerRoute(settings.maxConn);
        }
        if ("https".equalsIgnoreCase(settings.baseURI.getScheme())) {
            builder.setSSLSocketFactory(socketFactory(settings));
        }
        C client = mkClient(settings, builder.build(), cookieStore);
        return (C) settings.authenticator.login(client);
    }

    /**
     * TLS with the settings' trust manager, hostname verifier, SNI name and client certificate;
     * where one is missing, the JDK's or the HTTP client's default applies.
     */
    private static SSLConnectionSocketFactory socketFactory(RestSettings settings) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            KeyManagerFactory keys = null;
            ClientCertificate certificate = settings.clientCertificate;
            if (certificate != null) {
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(null, null);
                store.setKeyEntry("client", certificate.privateKey, new char[0], certificate.certificateChain);
                keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(store, new char[0]);
            }
            context.init(keys == null ? null : keys.getKeyManagers(),
                    settings.trustManager == null ? null : new TrustManager[] {settings.trustManager}, null);
            return new SSLConnectionSocketFactory(context, settings.hostnameVerifier != null
                    ? settings.hostnameVerifier : SSLConnectionSocketFactory.getDefaultHostnameVerifier()) {
                @Override
                protected void prepareSocket(SSLSocket socket) {
                    if (settings.sniHostname != null) {
                        SSLParameters parameters = socket.getSSLParameters();
                        parameters.setServerNames(List.of(new SNIHostName(settings.sniHostname)));
                        socket.setSSLParameters(parameters);
                    }
                }
            };
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot set up TLS for " + settings.baseURI, e);
        }
    }
}
