package app.common

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.beltara.unicomer.unipay.core.R

/**
 * For a dialog that gets its texts and callbacks from the screen that shows it: when the system
 * recreates it (rotation, restored process), those are gone, so it closes, and the screen that
 * showed it can show it again. Called from onCreate with its saved state.
 */
fun DialogFragment.closeIfRecreated(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) dismiss()
}

/**
 * Extension function for DialogFragment that sets the dialog width as a percentage of the screen width.
 *
 * @param percentage The desired width as a percentage of the screen width (0-100).
 */
fun DialogFragment.setDialogWidthPercent(percentage: Int) {
    // Calculate screen width
    val displayMetrics = Resources.getSystem().displayMetrics
    // These are the system display metrics for the whole screen, not the size of the activity
    // window.
    val rule = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

    val rule2: Int = rule.width()


    // Float division is needed here because integer 50 / 100 would be 0. For example, 50 percent
    // of 1080 px gives a width of 540.
    val percentageWidth = (percentage / 100.0f)
    val window: Window?
    // Calculate desired width in pixels
    val desiredWidth: Float = rule2 * percentageWidth

    // Get the dialog


    val dialog = this.dialog

    // The dialog and its window are null until the dialog has been created, so an earlier call
    // changes nothing.
    if (dialog != null) {

        window = dialog.window
        // Set the window layout parameters
        if (window != null) {
            window.setLayout(
                desiredWidth.toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}

/**
 * Checks if the notification is enabled
 * */
fun Context.isNotificationEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * Creates a dialog describing to go to the settings screen to activate notifications
 * */
fun Fragment.createSettingsDialogInfo(): AlertDialogInfo {
    // Create an intent to open the app's details settings
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI makes the settings screen open on this app's details page.
        data = Uri.fromParts("package", requireActivity().packageName, null)
    }

    // The two trailing positional strings fill cancelButtonName ("not now") and then
    // confirmButtonName ("settings"), so their order matters.
    val alertDialogInfo = AlertDialogInfo(
        R.drawable.ic_notifications,
        R.string.settings_acitvate_notifications,
        onConfirmClick = {
            startActivity(intent)
        },
        getString(R.string.not_now_dialog),
        getString(R.string.settings_dialog)
    )
    return alertDialogInfo
}

/**
 * Request Notification Permissions to post notifications on the device
 * */
fun Fragment.requestNotificationPermission() {
    // Request notification permissions
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Permission is automatically granted on API levels lower than 33
        if (!requireContext().isNotificationEnabled()) {
            // Open the app's settings in system menu

            val alertDialogInfo = createSettingsDialogInfo()

            // Below API 33 there is no runtime permission to ask for, so the only path is to send
            // the user to settings when notifications are off.
            alertDialogInfo.show(childFragmentManager, "notification")
        }
    } else {
        // Check if the permission has already been granted
        if (!requireContext().hasNotificationPermission()) {
            // Permission is not granted, we need to request it
            launchNotificationPermissionRequest()
        }
    }
}
