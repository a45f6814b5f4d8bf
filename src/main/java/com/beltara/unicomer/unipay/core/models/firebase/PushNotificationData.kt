package com.beltara.unicomer.unipay.core.models.firebase

/**
 * Data class to define the structure of push notification data.
 *
 * @param productType The type of product associated with the notification.
 * @param requestId The ID of the request related to the notification.
 *
 */
data class PushNotificationData(
    val identification: String = "",
    val identificationType: String = "",
    val productType: String? = "",
    val requestId: String? = null,
    val title: String? = null,
    val message: String? = null,
    val stealthNotification: String? = null,
    val event: String? = null,
    val data: String? = null
)
