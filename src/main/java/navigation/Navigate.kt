/*
 * Navigation that never crashes the screen.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import logging.Logger

/**
 * Follows [directions] from this fragment's screen. As with the deep links of BaseFragment, an
 * action the current destination does not declare is logged and the screen stays.
 */
fun Fragment.navigate(directions: NavDirections) {
    // Any Exception is caught, not only an unknown action, so a fragment without a NavController
    // is logged at debug level too.
    try {
        findNavController().navigate(directions)
    } catch (e: Exception) {
        Logger.d("Navigation exception: ${e.message}")
    }
}
