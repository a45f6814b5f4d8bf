/*
 * Describes how a payment option is drawn: its colours, an opacity that defaults to fully opaque,
 * a normal font weight by default, and a disclaimer string resource.
 */
package app.payment.options

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight as FontWeightRef

internal data class PaymentOptionsStyle(
    val backgroundColor: Color,
    val borderColor: Color,
    val opacity: Float = 1f,
    val fontWeight: FontWeightRef = FontWeightRef.Normal,
    val disclaimerColor: Color,
    @StringRes val disclaimerStringId: Int,
)
