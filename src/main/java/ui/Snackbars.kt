/*
 * An extension on Activity that builds the snackbar but never shows it; the caller calls show() on
 * the returned value.
 */
package ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar over this activity's content that stays until [actionText] runs [action], it is swiped,
 * or the screen shown when it was made (the navigation host's current fragment) goes.
 */
fun Activity.makeSnackbar(message: String, actionText: String, action: () -> Unit): Snackbar {
    val snackbar = Snackbar.make(window.decorView, message, Snackbar.LENGTH_INDEFINITE).setAction(actionText) { action() }
    // Walks down primaryNavigationFragment from the activity's manager through each child manager
    // and keeps the deepest one. If the activity is not a FragmentActivity or there is no primary
    // fragment, the result is null.
    val screen = generateSequence((this as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment) {
        it.childFragmentManager.primaryNavigationFragment
    }.lastOrNull()
    // Dismissal is tied to the screen's view lifecycle, not the fragment's. With no screen, or no
    // view yet, nothing dismisses the snackbar automatically.
    screen?.viewLifecycleOwnerLiveData?.value?.lifecycle?.addObserver(
        LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) snackbar.dismiss() },
    )
    return snackbar
}
