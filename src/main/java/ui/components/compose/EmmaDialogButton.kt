/*
 * Renders a fixed-size dialog button whose background follows the theme's primary or secondary
 * color, with optional drawable icons before and after the label. Disabled and content colors come
 * from color resources, and a preview renders the disabled state.
 */
package ui.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R

@Composable
fun EmmaDialogButton(
    buttonText: String,
    isPrimary: Boolean = true,
    enabled: Boolean = true,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onButtonClick: () -> Unit
) {
    // Every instance gets this same content description from the string resource, whatever
    // buttonText says.
    val labelButton = stringResource(R.string.dialog_button_semantics_label)
    Button(
        enabled = enabled,
        onClick = { onButtonClick() },
        modifier = Modifier
            .height(dimensionResource(R.dimen.dialog_button_height))
            .width(dimensionResource(R.dimen.dialog_button_width))
            .semantics { contentDescription = labelButton },
        contentPadding = PaddingValues(vertical = 12.dp, horizontal = 20.dp),
        colors = ButtonDefaults
            .buttonColors(
                backgroundColor =
                    if (isPrimary) MaterialTheme.colors.primary
                    else MaterialTheme.colors.secondary,
                disabledBackgroundColor = colorResource(R.color.dialog_button_disabled_background),
                contentColor = colorResource(R.color.dialog_button_content),
                disabledContentColor = colorResource(R.color.dialog_button_disabled_content)
            )
    ) {
        if (startIcon != null) {
            Icon(
                painter =  painterResource(startIcon),
                modifier = Modifier
                    .size(ButtonDefaults.IconSize),
                contentDescription = "StartIcon",
            )
            // The spacer follows the start icon and precedes the end icon, so a gap appears only
            // between an icon and the label; with no icons the text stands alone.
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        }

        // The explicit color overrides the Button's content color, so the label keeps this color
        // even when the button is disabled. Primary buttons use dialog_button_primary_text and
        // secondary ones use dialog_button_content. The fixed 15.sp replaces the typography's font
        // size.
        Text(
            text = buttonText,
            style = MaterialTheme.typography.button,
            fontStyle = FontStyle.Normal,
            color =
                if(isPrimary) colorResource(R.color.dialog_button_primary_text)
                else colorResource(R.color.dialog_button_content),
            fontSize = 15.sp,

        )
        if (endIcon != null) {
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            // The icons take the Button's content color, so unlike the label they switch to
            // dialog_button_disabled_content when enabled is false.
            Icon(
                painter =  painterResource(endIcon),
                modifier = Modifier
                    .size(ButtonDefaults.IconSize),
                contentDescription = "EndIcon",
            )
        }
    }
}

@PreviewOnly
@Preview
@Composable
fun EmmaDialogButtonPreview() {
    // With enabled = false, the preview shows the disabled background and icon colors, while the
    // label keeps its primary text color.
    EmmaDialogButton(buttonText = "demo", enabled = false, onButtonClick = {})
}
