/*
 * Adapts TLS sockets to the Android 10 platform API, so ALPN and session tickets are set through
 * the public SSLSockets calls. The companion factory checks the platform first and returns an
 * adapter only on Android at API level Q or higher. Callers use matchesSocket to pick sockets,
 * configureTlsExtensions before the handshake and getSelectedProtocol after it. Trust manager and
 * socket factory lookups fall back to the SocketAdapter defaults.
 */
package okhttp.platform.android

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp.Protocol
import okhttp.internal.SuppressSignatureCheck
import okhttp.platform.Platform

@SuppressSignatureCheck
@SuppressLint("NewApi")
internal class Android10SocketAdapter : SocketAdapter {

  override fun isSupported() = Factory.isSupportedPlatform()

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    sslSocket.applicationProtocol?.takeIf { it != "" }

  override fun findTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? =
    super.findTrustManager(sslSocketFactory)

  override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean =
    super.matchesSocketFactory(sslSocketFactory)

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      @Suppress("BlockingMethodInNonBlockingContext")
      SSLSockets.setUseSessionTickets(sslSocket, true)
      // The parameters are read, changed and written back so that the ALPN list reaches the socket
      // itself.
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // Platform rejections of the socket or its parameters surface as I/O failures
      throw IOException("Android internal error", iae)
    }
  }

  @SuppressSignatureCheck
  companion object Factory {
    fun buildIfSupported(): SocketAdapter? {
      return if (isSupportedPlatform()) {
        Android10SocketAdapter()
      } else {
        null
      }
    }

    fun isSupportedPlatform(): Boolean {
      return Platform.isAndroidPlatform() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
  }
}
