/*
 * Draws a full-width Material button with an optional leading or trailing icon and a label that a
 * spinner can replace, and logs an analytics event after a click. Parameters set the colours in
 * two separate places: the container background follows the filled flag and the background
 * override, while the label colour comes from its own priority chain. A preview function renders
 * one disabled instance.
 */
package ui.components.compose

import analytics.AnalyticsEventHandler
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.beltara.unicomer.unipay.core.R

@Composable
fun EmmaButton(
    buttonText: String,
    filled: Boolean = true,
    enabled: Boolean = true,
    loading: Boolean = false,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    onButtonClick: () -> Unit,
    route: String? = null,
    bundle: Bundle? = null,
    analyticsEventHandler: AnalyticsEventHandler? = null,
    testTag: String = "",
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    fontWeight: FontWeight? = null,
) {

    val buttonModifier =
        Modifier
            .fillMaxWidth()
            .defaultMinSize(
                minHeight = dimensionResource(R.dimen.button_min_height),
            )
            .semantics {
                this.testTag = testTag
            }

    val buttonContentPadding =
        PaddingValues(
            start = 20.dp,
            top = 12.dp,
            end = 20.dp,
            bottom = 12.dp
        )
    // used to display a filled button or an outlined button
    val buttonBackgroundColor = if (filled) {
        // The background override only applies to filled buttons; an outlined button always uses
        // the theme surface colour and ignores backgroundColor.
        backgroundColor
            ?: colorResource(R.color.button_primary)
    } else {
        MaterialTheme.colors.surface
    }
    // Text receives an explicit colour below, so this content colour reaches only the icons, which
    // take their default tint from the button's content colour.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = buttonBackgroundColor,
        disabledBackgroundColor = colorResource(R.color.button_disabled_background),
        contentColor = colorResource(R.color.button_content),
        disabledContentColor = colorResource(R.color.button_disabled_content)
    )

    Button(
        onClick = {
            onButtonClick()
            route?.let { route -> analyticsEventHandler?.logEvent(route, bundle) }
        },
        buttonModifier,
        enabled,
        colors = buttonColors,
        contentPadding = buttonContentPadding
    ) {
        // The spacer sits inside the let block, so no gap is added when there is no start icon.
        startIconRes?.let { icon ->
            Icon(
                painterResource(icon),
                "StartIcon",
                Modifier.size(ButtonDefaults.IconSize)
            )
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        }

        // Loading swaps only the label for a spinner; the icons stay visible and the enabled flag
        // still decides whether clicks fire.
        if (loading) {
            CircularProgressIndicator(color = Color.White)
        } else {
            // Branch order matters: with contentColor null, filled false and enabled false, the
            // label gets button_primary rather than the disabled text colour, because the outlined
            // check comes before the enabled check.
            val textColor = when {
                contentColor != null -> contentColor
                !filled -> colorResource(R.color.button_primary)
                enabled.not() -> colorResource(R.color.button_text_disabled)
                else -> colorResource(R.color.button_text)
            }
            Text(
                buttonText,
                color = textColor,
                fontStyle = FontStyle.Normal,
                fontWeight = fontWeight,
                style = MaterialTheme.typography.button
            )
        }

        // This mirrors the start icon, with the spacer placed before the icon so the gap falls
        // between label and icon.
        endIconRes?.let { icon ->
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            Icon(
                painterResource(icon),
                "EndIcon",
                Modifier.size(ButtonDefaults.IconSize)
            )
        }


    }
}

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
fun PreviewEmmaButton() {
    // Filled defaults to true and enabled is false here, so the label takes button_text_disabled.
    EmmaButton(
        buttonText = "button", enabled = false,
        onButtonClick = { }
    )
}
