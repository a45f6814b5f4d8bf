package ui

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

/** A snackbar over this activity's content that stays until [actionText] runs [action] or it is swiped. */
fun Activity.makeSnackbar(message: String, actionText: String, action: () -> Unit): Snackbar =
    Snackbar.make(window.decorView, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionText) { action() }
