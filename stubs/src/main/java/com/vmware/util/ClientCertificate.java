// Stand-in for the outside utility library, which no registry serves.
package com.vmware.util;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * The private key and certificate chain that a client presents over TLS.
 */
public class ClientCertificate {
    public final PrivateKey privateKey;
    public final X509Certificate[] certificateChain;

    public ClientCertificate(PrivateKey privateKey, X509Certificate... certificateChain) {
        this.privateKey = privateKey;
        this.certificateChain = certificateChain;
    }
}
