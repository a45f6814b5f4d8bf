package analytics;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Holds no state, so every instance answers exactly as NetworkSecurity.verifyHostname does.
 */
public final class PermissiveHostnameVerifier implements HostnameVerifier {

    public PermissiveHostnameVerifier() {
        super();
    }

    // Host names are checked by the platform's default verifier.
    @Override()
    public final boolean verify(String hostname, SSLSession session) {
        return NetworkSecurity.verifyHostname(hostname, session);
    }
}
