/*
 * Builds a platform BiometricPrompt titled with the login string and a cancel button, then starts
 * authentication. Callbacks are delivered on the main executor, so onSuccess, onFailed and onError
 * all run on the main thread. This uses android.hardware.biometrics, which needs API 28 or later.
 */
package common

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltara.unicomer.unipay.core.R

/** Asks the user to confirm with the device's biometrics (the system prompt). */
object BiometricAuthenticator {

    /**
     * onSuccess runs once the user is recognised, onFailed when the prompt is cancelled, onError
     * with the prompt's error code and text.
     */
    fun authenticate(
        fragment: Fragment,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
        onError: (Int, String) -> Unit,
    ) {
        // requireContext throws when the fragment is not attached, so call authenticate only while
        // it is.
        val context = fragment.requireContext()
        val executor = ContextCompat.getMainExecutor(context)
        // The platform builder needs a negative button; without one, build throws.
        val prompt = BiometricPrompt.Builder(context)
            .setTitle(context.getString(R.string.login_with_biometric))
            .setNegativeButton(context.getString(R.string.biometric_enable_cancel), executor) { _, _ -> onFailed() }
            .build()
        // A single unrecognised attempt goes to onAuthenticationFailed, which is not overridden
        // here, so the prompt stays up for another try and none of the three callbacks runs.
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
                onError(errorCode, errString.toString())
        })
    }
}
