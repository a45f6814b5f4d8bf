/*
 * Draws one row of a pin rule checklist: a status icon followed by the rule text. The icon is
 * picked from the three PinConditionStatus values, while spacing, label color and text size come
 * from app resources.
 */
package ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R as AppResources
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus
import androidx.compose.ui.text.font.FontWeight

/**
 * Shows [label] next to an icon that reflects the pin condition [status].
 */
@Composable
fun PinError(label: String, status: PinConditionStatus) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = AppResources.dimen.pin_condition_spacing)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The when has no else branch, so a new PinConditionStatus value will not compile until it
        // gets an icon; the null content description marks the icon as decorative for
        // accessibility.
        Image(
            painter = painterResource(
                when (status) {
                    PinConditionStatus.EMPTY -> AppResources.drawable.ic_pin_condition_empty
                    PinConditionStatus.PASS -> AppResources.drawable.ic_pin_condition_pass
                    PinConditionStatus.FAIL -> AppResources.drawable.ic_pin_condition_fail
                }
            ), null
        )
        // The dimension is read as dp and its number reused as sp, so a 14 dp resource becomes 14
        // sp and scales with the user's font size.
        Text(
            text = label,
            color = colorResource(id = AppResources.color.pin_condition_label),
            fontSize = dimensionResource(id = AppResources.dimen.pin_condition_text_size).value.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium
        )
    }
}
