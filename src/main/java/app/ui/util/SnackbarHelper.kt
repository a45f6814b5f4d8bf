/*
 * Two independent activity-bound helpers; neither keeps any state.
 */
package app.ui.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.beltara.unicomer.unipay.home.R
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    /** Opens [url] in the browser. */
    fun openUrl(activity: Activity, url: String) {
        // Uri.parse does not validate the URL. With no app to handle it, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Tells, at the bottom of the screen, that a refresh could not be done. */
    fun showStyledSnackbar(activity: Activity) {
        // The content frame is the anchor, and Snackbar climbs from it to a suitable parent.
        Snackbar.make(activity.window.decorView.findViewById<android.view.View>(android.R.id.content)!!, R.string.styled_snackbar_message, Snackbar.LENGTH_LONG).show()
    }
}
