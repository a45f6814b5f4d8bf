/*
 * Handles Firebase Cloud Messaging pushes. It builds a PushNotification from the data payload's
 * string fields and its optional JSON "data" object, then routes it in-app, saves a deeplink or
 * shows a system notification. A push is shown when its hidden flag is "false" or the process
 * lifecycle state name equals CREATED; otherwise it is only routed. When shown, an active app also
 * routes it, while an inactive one saves a deeplink first. Refreshed tokens are only logged.
 */
package com.beltara.unicomer.unipay.firebase

import analytics.NotificationService
import android.app.NotificationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.beltara.unicomer.unipay.App
import com.beltara.unicomer.unipay.AppState
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.models.firebase.PushNotificationData
import logging.Logger
import notifications.routePushNotification
import notifications.showNotification

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log("From: " + remoteMessage.from)
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.debug("Message data payload: " + remoteMessage.data)
            try {
                val gson = Gson()
                // Missing keys become empty strings, and data starts as three empty strings, so it
                // is set even when no "data" key is sent.
                val notification = PushNotification(
                    remoteMessage.data["stealthNotification"] ?: "",
                    remoteMessage.data["event"] ?: "",
                    remoteMessage.data["title"] ?: "",
                    remoteMessage.data["message"] ?: "",
                    PushNotificationData("", "", "")
                )
                // The "data" value is a JSON string parsed into PushNotificationData. Malformed
                // JSON throws into the catch below, which skips routing, the deeplink and display.
                if (remoteMessage.data["data"].isNullOrEmpty().not()) {
                    notification.data = gson.fromJson(
                        remoteMessage.data["data"],
                        PushNotificationData::class.java
                    )
                }

                // Hidden notifications are only routed, unless the app is in the CREATED state
                if (
                    notification.hidden.equals("false", ignoreCase = true) ||
                    App().getProcessLifecycleState().contentEquals(Lifecycle.State.CREATED.name)
                ) {

                    if (AppState.isActive) {
                        routePushNotification(notification)
                    } else {
                        // The parsed requestId is saved as the deeplink value; if it is null, the
                        // raw "data" JSON string is saved instead, and that may itself be null.
                        notification.data.requestId?.let {
                            NotificationService().saveDeeplink(
                                this,
                                notification.event,
                                it
                            )
                        } ?: let {
                            NotificationService().saveDeeplink(
                                this,
                                notification.event,
                                remoteMessage.data["data"]
                            )
                        }
                    }
                    // Reached for both active and inactive apps once the visibility check passes,
                    // though the helper below can still skip an empty notification.
                    showNotification(notification)
                } else {
                    routePushNotification(notification)
                }
            } catch (e: Exception) {
                Logger.debug("Exception: unable to read notification data")
            }
            // Logged whether parsing succeeded or threw, because the catch swallows the exception.
            logShortLivedTaskDone()
        }
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Logger.debug("Message Notification Body: " + it.body)
        }
    }

    private fun logShortLivedTaskDone() {
        Logger.log("Short lived task is done.")
    }

    private fun showNotification(notification: PushNotification) {
        // Shows only if the top-level message or the data message has text. For example, message
        // "" with data.message "Hi" is still shown.
        if (notification.message.isNotEmpty() || notification.data.message?.isNotEmpty() == true) {
            // Hands the notification and this service, as the context, to the NotificationManager
            // extension from the notifications package.
            val manager = ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
            manager.showNotification(notification, this)
        }
    }

    override fun onNewToken(token: String) {
        Logger.log("Refreshed token: $token")

        // The helper only logs the token, so no server call is made here.
        sendRegistrationTokenToServer2(token)
    }

    private fun sendRegistrationTokenToServer2(token: String?) {
        Logger.log("sendRegistrationTokenToServer($token)")
    }

    companion object
}
