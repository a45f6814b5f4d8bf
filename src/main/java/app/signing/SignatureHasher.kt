/*
 * Looks up the running package's signatures through PackageManager and hashes each one separately
 * with SHA-1. It joins the Base64 digests into one string, and a failed package lookup or a
 * missing algorithm yields an empty string instead of an exception.
 */
package app.signing

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.annotation.VisibleForTesting
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** Provides Base64-encoded SHA1 hashes of the app's signing certificates, joined by [SEP]. */
object SignatureHasher {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    const val SEP = ":"

    @JvmStatic
    fun getSignatureHash(ctx: Context): String {
        return try {
            val signatures = ctx.packageManager
                .getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
                .signatures

            val sb = StringBuilder()
            val md = MessageDigest.getInstance("SHA1")
            for (sig in signatures.orEmpty()) {
                md.update(sig.toByteArray())
                // digest() resets md, so each certificate is hashed on its own. Base64.DEFAULT
                // also appends a line break to every encoded digest.
                sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                sb.append(SEP)
            }
            // Trims the trailing separator. With one certificate the result is just its digest,
            // and with none the builder stays empty.
            if (sb.isNotEmpty()) sb.setLength(sb.length - SEP.length)
            sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
