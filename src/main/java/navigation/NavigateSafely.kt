/*
 * Navigation that survives an action unknown to the current destination.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import logging.Logger

/** Navigates by the given directions; a destination the graph lacks is logged, not thrown. */
fun Fragment.navigateSafely(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        Logger.e("Navigation exception: " + e.message)
    }
}
