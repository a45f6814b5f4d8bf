/*
 * The setup order matters. The CA and host certificate come first, then the server starts with
 * them, then the trust store and system properties are written and the proxy selector is swapped.
 * close undoes the JVM-wide changes and deletes the temp file. Because the selector and trust
 * properties are global, two open instances would overwrite each other's settings, so each test
 * must close its own.
 */
package analytics

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * Answers, on 127.0.0.1, for the https hosts written in the main code (store-api.example,
 * oauth.auth-service.example), which build their own clients: while open, the JVM's default
 * ProxySelector sends those hosts to a MockWebServer acting as an HTTPS tunnel proxy, and the
 * default trust store (read by SslContextFactory) holds the test CA that signed its certificate.
 * [route] answers every request but the CONNECTs; [requests] lists them in order.
 */
class RemoteHosts(private val route: (RecordedRequest) -> MockResponse) : Closeable {

    val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val server = MockWebServer()
    /**
     * The previous selector and trust properties are captured before init changes them, so close
     * can restore them. A property that was unset is recorded as null and cleared again on close.
     */
    private val savedSelector = ProxySelector.getDefault()
    private val savedProperties = PROPERTIES.associateWith { System.getProperty(it) }
    /**
     * A temp file is needed because the trustStore system property must name a file path.
     */
    private val trustStore = File.createTempFile("remote-hosts", ".p12")

    init {
        // certificateAuthority(0) makes a root CA with path length 0, so it may sign only leaf
        // certificates such as the host one.
        val ca = HeldCertificate.Builder().certificateAuthority(0).build()
        val hosts = HeldCertificate.Builder()
            .addSubjectAlternativeName("store-api.example")
            .addSubjectAlternativeName("oauth.auth-service.example")
            .signedBy(ca)
            .build()
        // The true argument enables tunnelling: the server answers CONNECT in plain text, then
        // starts TLS with the host certificate on the same socket.
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(hosts).build().sslSocketFactory(), true)
        // Limits the server to HTTP/1.1, so clients speak it through the tunnel.
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = object : Dispatcher() {
            // CONNECT requests get the tunnel reply and are neither routed nor recorded, so
            // requests holds only the real calls, in arrival order.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "CONNECT") tunnel()
                else route(request).also { requests += request }

            // The tunnel policy is returned here too, so MockWebServer's look-ahead before a
            // request agrees with what dispatch answers to CONNECT.
            override fun peek(): MockResponse = tunnel()
        }
        server.start()
        // load(null, null) creates an empty store; the test CA is its only trusted entry, saved
        // under PASSWORD.
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("test-ca", ca.certificate)
            trustStore.outputStream().use { store(it, PASSWORD.toCharArray()) }
        }
        // These must be set before the code under test builds its SSL context, since the default
        // trust manager reads them at that point.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        val proxy = server.toProxyAddress()
        ProxySelector.setDefault(object : ProxySelector() {
            // Every host ending in .example goes to the tunnel proxy. Everything else, including
            // the tests' localhost MockWebServers, connects directly.
            override fun select(uri: URI): List<Proxy> =
                listOf(if (uri.host.endsWith(".example")) proxy else Proxy.NO_PROXY)

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
    }

    /**
     * The selector is restored first, so no later connection is routed to a server that is about
     * to stop. The temp file goes last.
     */
    override fun close() {
        ProxySelector.setDefault(savedSelector)
        savedProperties.forEach { (key, value) ->
            if (value == null) System.clearProperty(key) else System.setProperty(key, value)
        }
        server.shutdown()
        trustStore.delete()
    }

    /**
     * UPGRADE_TO_SSL_AT_END answers the CONNECT and then switches that socket to TLS for the
     * tunnelled request.
     */
    private fun tunnel() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

    companion object {
        private const val PASSWORD = "test-trust"
        private val PROPERTIES = listOf(
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"
        )

        // A JSON response helper shared by the remote routes and the tests' own servers; the
        // status defaults to 200.
        fun json(body: String, code: Int = 200) =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
    }
}
