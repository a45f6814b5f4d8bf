/*
 * Reads the error screen's single required argument from the navigation bundle.
 */
package ixsafen.error

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The error screen's argument: the status in IxsafenStatus's string form, the last path segment of
 * its deep link.
 */
data class ErrorMessageFragmentArgs(val status: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorMessageFragmentArgs {
            // The class loader is set before any read, so the bundle can unparcel its values with
            // this module's classes.
            bundle.classLoader = ErrorMessageFragmentArgs::class.java.classLoader
            // A missing status throws IllegalArgumentException with this message, so the screen
            // never starts without a status.
            val status = requireNotNull(bundle.getString("status")) { "Required argument \"status\" is missing" }
            return ErrorMessageFragmentArgs(status)
        }
    }
}
