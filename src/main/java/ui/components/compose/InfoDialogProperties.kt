package ui.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Properties of an info dialog: visibility, icon, title, body and button texts.
 * The Int fields hold Android resource ids. body, when set, overrides bodyRes.
 */
internal data class InfoDialogProperties(
    val showDialog: Boolean,
    @DrawableRes val iconRes: Int?,
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int? = null,
    val body: String? = null,
    @StringRes val primaryButtonRes: Int,
    @StringRes val secondaryButtonRes: Int? = null
)
