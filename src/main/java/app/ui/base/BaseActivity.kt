/*
 * Gathers the UI commands that fragments send to their host: dialogs, the loading overlay, header
 * and tab visibility, colours and back handling. Most go through the navigationView cast; the rest
 * act on the window, the fragment managers, the back dispatcher or header views found by id.
 * Callers must pair the calls: showProgress with enableNavigation, hideLoader or hideProgress, and
 * disableToolbar with clearToolbarState. Back callbacks registered here last for the activity's
 * whole life.
 */
package app.ui.base

import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common.DialogInfo
import app.common.IconType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.core.ui.base.NavigationView

/**
 * Base of the app's activities. What a screen asks of its host acts on the host's views: through
 * NavigationView where the host is the navigation activity, else on the window and the header
 * views found by id. In a host without them the view calls do nothing.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val navigationView: NavigationView?
        get() = this as? NavigationView

    fun setToolbarTitle(title: String) {
        navigationView?.setHeaderTitle(title)
    }

    /** Dismisses every dialog this activity shows. */
    fun dismissDialog() {
        // Only fragments added directly to supportFragmentManager are checked, so a dialog shown
        // through a fragment's childFragmentManager is not reached; dismissSheets recurses, this
        // does not. Bottom sheets at the top level are DialogFragments too, so they close as well.
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    fun showDialog() {
        navigationView?.showLongProgress("")
    }

    fun hideDialog() {
        navigationView?.hideLongLoader()
    }

    fun enableToolbarMenu() {
        // The options menu is rebuilt through onCreateOptionsMenu on the next pass.
        invalidateOptionsMenu()
    }

    /** Shows the loading overlay, which also blocks touches until enableNavigation. */
    fun showProgress() {
        navigationView?.showTransparentOverlay()
    }

    fun showLoading() {
        navigationView?.showLoadingState()
    }

    fun hideLoading() {
        navigationView?.hideLoadingState()
    }

    /** Back presses are ignored from now on. */
    fun disableBackButton() {
        // An enabled callback with an empty body takes every press, including navigateBack's. It
        // is tied to this activity's lifecycle, so it goes away only on destroy.
        onBackPressedDispatcher.addCallback(this) {}
    }

    fun showErrorMessage(description: String) {
        // The description becomes the title, and the button only closes the dialog. The tag is not
        // checked first, so two calls add two dialogs.
        DialogInfo(
            type = IconType.ERROR,
            title = description,
            primaryButtonText = getString(android.R.string.ok),
        ).show(supportFragmentManager, ERROR_DIALOG_TAG)
    }

    /** The network error dialog, whose retry button runs listener. */
    fun showRetryDialog(listener: () -> Unit) {
        navigationView?.showNetworkError(listener)
    }

    /** The network error dialog, only while the device has no network (a lost network's state). */
    fun showNetworkError() {
        // If no ConnectivityManager is returned, the safe call also yields null, and the dialog is
        // shown.
        if (getSystemService(ConnectivityManager::class.java)?.activeNetwork == null) {
            navigationView?.showNetworkError {}
        }
    }

    fun showMessageRes(@StringRes messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
    }

    open fun changeStatusBarColor(@ColorInt color: Int) {
        // The colour is set on the window, so it stays after the asking screen leaves, until
        // another call changes it.
        window.statusBarColor = color
    }

    fun setToolbarColor(color: Int) {
        navigationView?.setToolbarBackground(color)
    }

    fun hideSubtitle() {
        navigationView?.hideNotice()
    }

    /** The header's back and menu buttons stop answering taps until clearToolbarState. */
    fun disableToolbar() {
        setHeaderButtonsEnabled(false)
    }

    /** Hides the loading overlay and lets touches through again. */
    fun enableNavigation() {
        navigationView?.hideTransparentOverlay()
    }

    fun showToolbar() {
        navigationView?.showAppBarScrolling()
    }

    fun hideToolbar() {
        navigationView?.hideAppBarScrolling()
    }

    fun showTabs() {
        navigationView?.showBottomNavigation()
    }

    fun hideTabs() {
        navigationView?.hideBottomNavigation()
    }

    /** Shows the header button that goes back (closes the screen). */
    fun showCloseButton() {
        // Only visibility changes; the click handling is whatever the layout already has. A layout
        // without menuImage is skipped.
        findViewById<View>(R.id.menuImage)?.visibility = View.VISIBLE
    }

    fun clearActivityState() {
        // Top-level dialogs close first, then the overlay goes, so one call resets the host.
        dismissDialog()
        enableNavigation()
    }

    fun clearToolbarState() {
        navigationView?.setHeaderTitle("")
        navigationView?.hideNotice()
        // Reverses disableToolbar, and clears the title and notice with it.
        setHeaderButtonsEnabled(true)
    }

    fun navigateBack() {
        // Goes through the dispatcher, so callbacks from disableBackButton or registerBackListener
        // run instead of the default back.
        onBackPressedDispatcher.onBackPressed()
    }

    /** Hides the loading overlay. */
    fun hideLoader() {
        navigationView?.hideTransparentOverlay()
    }

    /** listener runs on each back press instead of the default back, for this activity's life. */
    fun registerBackListener(listener: () -> Unit) {
        // Each call adds another callback. Only the most recently added enabled one runs on a
        // press.
        onBackPressedDispatcher.addCallback(this) { listener() }
    }

    /** Closes this activity. */
    fun closeHost() {
        finish()
    }

    /** Dismisses the bottom sheets shown in this activity, by the activity or by any fragment. */
    fun dismissSheet() {
        dismissSheets(supportFragmentManager)
    }

    private fun dismissSheets(manager: FragmentManager) {
        manager.fragments.forEach {
            // A bottom sheet is dismissed without its own children being searched; any other
            // fragment is searched through its child manager. Example: a sheet S inside fragment A
            // is found on the second level.
            if (it is BottomSheetDialogFragment) it.dismissAllowingStateLoss() else dismissSheets(it.childFragmentManager)
        }
    }

    private fun setHeaderButtonsEnabled(enabled: Boolean) {
        // Both ids are looked up in the current content view, and a missing view is skipped.
        findViewById<View>(R.id.logoImage)?.isEnabled = enabled
        findViewById<View>(R.id.menuImage)?.isEnabled = enabled
    }

    companion object {
        const val ERROR_DIALOG_TAG = "TAG_DIALOG_ERROR_MESSAGE"
    }
}

/**
 * Hides the loading overlay that showProgress shows and lets touches through again. An extension,
 * not a member: the navigation activity's own hideProgress (NavigationView) hides its header button.
 */
fun BaseActivity.hideProgress() {
    (this as? NavigationView)?.hideTransparentOverlay()
}
