package auth.login

import Y7.b0_2
import android.content.Context
import android.os.Bundle

/**
 * Only d and q of the request reach b0_2; the rest is ignored.
 */
internal class q_2(
    context: Context,
    request: w_2.e_2
) : b0_2(
    context,
    65536,
    65537,
    20121101,
    request.d,
    request.q
) {
    // The result bundle is not handled here
    override fun f(data: Bundle) {
    }
}
