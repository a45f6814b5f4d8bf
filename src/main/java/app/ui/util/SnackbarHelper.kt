package app.ui.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object SnackbarHelper {
    /** Opens [url] in the browser. */
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
