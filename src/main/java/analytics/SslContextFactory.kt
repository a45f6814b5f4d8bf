/*
 * Builds an SSLContext whose trust decisions come from the default trust managers.
 * createSslContext passes no key managers, so the client presents no certificate, and the provider
 * picks the random source.
 */
package analytics

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

/**
 * TLS setup for the app's HTTP clients: the platform's default trust store, no pinning.
 */
class SslContextFactory {

    fun createSslContext(): SSLContext =
        SSLContext.getInstance("TLS").apply { init(null, getTrustManagers(), null) }

    companion object {
        fun getTrustManagers(): Array<TrustManager> {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore tells the factory to load the platform's default CA certificates.
            factory.init(null as KeyStore?)
            return factory.trustManagers
        }
    }
}
