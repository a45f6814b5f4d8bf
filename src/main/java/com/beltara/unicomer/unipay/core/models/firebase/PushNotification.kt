package com.beltara.unicomer.unipay.core.models.firebase

import com.google.gson.annotations.SerializedName

/**
 *
 * Class representing the structure of a Firebase notification payload.
 *
 * @property hidden Indicates if the notification should be stealth.
 * @property event The event type associated with the notification.
 * @property title The title of the notification.
 * @property message The body message of the notification.
 * @property data Additional data included with the notification.
 *
 */
data class PushNotification (
    @SerializedName("stealthNotification") val hidden: String = "",
    val event: String = "",
    val title: String = "",
    val message: String = "",
    var data: PushNotificationData = PushNotificationData()
)
