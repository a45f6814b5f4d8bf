/*
 * Static helper that asks the platform's default HttpsURLConnection hostname verifier whether a
 * host name matches an SSL session.
 */
package analytics;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class NetworkSecurity {

    private NetworkSecurity() {
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
