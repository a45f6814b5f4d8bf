package ui.components.compose

/**
 * The Int fields hold Android resource ids. body, when set, overrides bodyRes.
 */
internal data class InfoDialogProperties(
    val showDialog: Boolean,
    val iconRes: Int?,
    val titleRes: Int,
    val bodyRes: Int?,
    val body: String?,
    val primaryButtonRes: Int,
    val secondaryButtonRes: Int?
)
