/*
 * Checks once per call whether strong biometrics can be used, and shows prompt errors as a toast.
 */
package fingerprint

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Whether the device can log in with biometrics, and how a failed prompt is told. */
class BiometricHelper(private val context: Context) {

    /** True when the device has biometric hardware with a biometric enrolled. */
    fun isAvailable(): Boolean {
        // The system service can be absent; the device then counts as having no biometrics.
        val manager = context.getSystemService(BiometricManager::class.java) ?: return false
        // Only strong biometrics count, and any answer other than success, such as no hardware or
        // nothing enrolled, gives false.
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /** Shows the prompt's error, unless the user closed the prompt. */
    fun showError(fragment: Fragment, errorCode: Int, errorString: String) {
        // Both the user's cancel and the system's cancel stay silent, so closing the prompt never
        // shows a toast.
        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) return
        Toast.makeText(fragment.requireContext(), errorString, Toast.LENGTH_SHORT).show()
    }
}
