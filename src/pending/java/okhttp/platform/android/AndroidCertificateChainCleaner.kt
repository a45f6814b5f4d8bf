/*
 * Cleans a server certificate chain by letting the platform's X509TrustManagerExtensions verify it
 * against the given trust manager and return the trusted path it built. A verification failure
 * becomes an SSLPeerUnverifiedException that keeps the original error as its cause. Two cleaners
 * are equal only when they wrap the very same trust manager instance, which matches the
 * identity-based hash.
 */
package okhttp.platform.android

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp.internal.SuppressSignatureCheck
import okhttp.tls.CertificateChainCleaner

@SuppressSignatureCheck
class AndroidCertificateChainCleaner
constructor(
  private val trustManager: X509TrustManager,
  private val x509TrustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
  @SuppressSignatureCheck
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    return try {
      val newChain: List<X509Certificate>
      // The chain must hold only X509Certificate entries, and it is checked as an RSA server chain
      // for the given hostname.
      newChain = x509TrustManagerExtensions.checkServerTrusted((chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
      newChain
    } catch (ce: CertificateException) {
      val peerUnverifiedException = SSLPeerUnverifiedException(ce.message)
      peerUnverifiedException.initCause(ce)
      throw peerUnverifiedException
    }
  }

  override fun equals(other: Any?): Boolean {
    return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }

  companion object {
    @SuppressSignatureCheck
    fun build(trustManager: X509TrustManager): AndroidCertificateChainCleaner? {
      val extensions = try {
        X509TrustManagerExtensions(trustManager)
      } catch (ignored: IllegalArgumentException) {
        // A trust manager that the extensions reject yields no cleaner instead of an exception.
        return null
      }
      return AndroidCertificateChainCleaner(trustManager, extensions)
    }
  }
}
