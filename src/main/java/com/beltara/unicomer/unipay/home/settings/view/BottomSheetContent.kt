package com.beltara.unicomer.unipay.home.settings.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the biometric bottom sheet shows: an icon, a title, a description, the action button with
 * onAction and the cancel button with onCancel.
 */
data class BottomSheetContent(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    @StringRes val actionText: Int,
    @StringRes val cancelText: Int,
    val onCancel: () -> Unit,
    val onAction: () -> Unit,
)
