/*
 * Plain navigation with no guard.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates from [fragment] by [directions] on its navigation controller. */
fun navigateTo(fragment: Fragment, directions: NavDirections) {
    // An unknown action or a fragment outside a navigation host throws straight to the caller.
    fragment.findNavController().navigate(directions)
}
