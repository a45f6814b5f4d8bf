/*
 * Builds and posts a system notification from a push payload, and sends known push event types to
 * NotificationService. showNotification takes the payload's title and message and attaches a tap
 * action that opens LauncherActivity. On Android O and later it also makes sure the channel exists
 * before posting. routePushNotification matches the payload's event string against the
 * NotificationIdentifier names.
 */
package notifications

import analytics.NotificationService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.beltara.unicomer.unipay.LauncherActivity
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import logging.Logger

/**
 * Show notification
 **/
fun NotificationManager.showNotification(payload: PushNotification, applicationContext: Context) {
    // CLEAR_TOP brings an existing LauncherActivity to the front and removes the activities above
    // it, instead of stacking a new one.
    val intent = Intent(applicationContext, LauncherActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    // FLAG_ONE_SHOT lets the tap action fire only once, and every call shares request code 0.
    val pIntent =
        PendingIntent.getActivity(
            applicationContext,
            0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    // The same id is used for the builder and for the channel created below, so the notification
    // goes to that channel.
    val channelId = applicationContext.getString(R.string.default_notification_channel_id)
    val ringtoneManager: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // If the launcher drawable cannot be loaded, the large icon stays null.
    val drawable = ResourcesCompat.getDrawable(applicationContext.resources, R.mipmap.ic_launcher, null)
    val largeIcon: Bitmap? = drawable?.toBitmap()
    val color = applicationContext.getColor(R.color.primary_blue)

    // setAutoCancel removes the notification once the user taps it.
    val builder = NotificationCompat.Builder(applicationContext, channelId)
        .setSmallIcon(R.drawable.ic_notification)
        .setLargeIcon(largeIcon)
        .setContentTitle(payload.title)
        .setContentText(payload.message)
        .setAutoCancel(true)
        .setColor(color)
        .setSound(ringtoneManager)
        .setContentIntent(pIntent)
        .setPriority(NotificationManager.IMPORTANCE_DEFAULT)

    // Channels exist only from API 26. Creating a channel whose id already exists is allowed, so
    // this step runs on every call before notify.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel =
            NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
        createNotificationChannel(channel)
    }

    val notification = builder.build()
    // The fixed id 0 makes each new notification replace the previous one instead of adding
    // another.
    notify(0, notification)
}

/**
 * Every listed event gets the same handling; any other event, including a null one, is only
 * logged.
 */
fun routePushNotification(payload: PushNotification) {
    val event = payload.event
    // The match is exact string equality with the enum constant's name, so "R2P" is posted while
    // "r2p" falls to the else branch.
    when {
        event == NotificationIdentifier.CREDIT_STATUS.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.IXSAFEN_STATUS.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.FEES_CALCULATION.name -> NotificationService.getInstance()
            .postNotification(
                payload
            )
        event == NotificationIdentifier.SALES_STATUS.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.PAYMENT_REQUEST.name -> NotificationService.getInstance()
            .postNotification(
                payload
            )
        event == NotificationIdentifier.SIGN_DOC.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.R2P.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.R2P_DENIED.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.NOTIFICATION_PURCHASE.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.R2PQR.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.CLIENT_IN_ARREARS.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.CUSTOMER_BLOCKED.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.CUSTOMER_DELETED.name -> NotificationService.getInstance().postNotification(payload)
        event == NotificationIdentifier.CUSTOMER_EMAIL_CHANGED.name -> NotificationService.getInstance()
            .postNotification(
                payload
            )
        event == NotificationIdentifier.SALE_DOCUMENT.name -> NotificationService.getInstance().postNotification(payload)
        else -> Logger.d("handleBackgroundDeeplink: Unexpected Error")
    }
}
