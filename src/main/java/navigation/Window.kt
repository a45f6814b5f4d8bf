/*
 * Changes how the window reacts to the soft keyboard.
 */
package navigation

import android.view.WindowManager
import androidx.fragment.app.Fragment

/** The window shrinks above the keyboard, so the screen's content stays reachable. */
fun Fragment.adjustWindow() {
    // The mode is set on the whole activity window, so it stays for later screens until something
    // else sets it.
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
