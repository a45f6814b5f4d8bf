/*
 * Two composable outlined buttons with a transparent background, whose border and text share one
 * colour resource. Each click runs the caller's callback and then, when a route is given, logs
 * that route and its extras through the optional analytics handler. The first button takes a width
 * from a dimension resource or fills its parent, and uses the caller's content description. The
 * second always fills the width and reads its description from a string resource. It can override
 * height, padding and font size, and greys its border when disabled.
 */
@file:JvmName("OnlineButtonComposableKt")

package ui.components.compose

import analytics.AnalyticsEventHandler
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R

/**
 * Height is always the shared outline_button_height dimension and padding is fixed at 20dp
 * horizontally and 12dp vertically; only width and the caller's modifier vary between uses.
 */
@Composable
fun EmmaOutlineButton(modifier: Modifier = Modifier, buttonText: String, @ColorRes colorRes: Int = R.color.outline_button_default, onButtonClick: () -> Unit, navigationRoute: String? = null, navigationExtras: Bundle? = null, navigator: AnalyticsEventHandler? = null, contentDescription: String = "", @DimenRes widthDimenRes: Int? = null) {
    // The click callback always runs first. An event is logged only when both a route and a
    // navigator are given, and the extras may be null.
    OutlinedButton(onClick = { onButtonClick(); if (navigationRoute != null) navigator?.logEvent(navigationRoute, navigationExtras) }, modifier = (if (widthDimenRes == null) modifier.fillMaxWidth() else modifier.width(dimensionResource(widthDimenRes)))
        .height(dimensionResource(R.dimen.outline_button_height)).semantics { this.contentDescription = contentDescription }, border = BorderStroke(1.dp, colorResource(colorRes)), colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = colorResource(colorRes)), contentPadding = PaddingValues(20.dp, 12.dp, 20.dp, 12.dp)) {
        // No colour is set here, so the text takes the content colour the button supplies, which
        // is the same resource as the border.
        Text(text = buttonText, fontStyle = FontStyle.Normal, style = MaterialTheme.typography.button)
    }
}

/**
 * Each nullable override falls back when null: heightDp = 56 gives 56.dp, null uses
 * outline_button_height; fontSizeSp null gives 14sp.
 */
@Composable
fun EmmaOutlineButtonLight(buttonText: String, @ColorRes colorRes: Int = R.color.outline_button_light_default, onButtonClick: () -> Unit, navigationRoute: String? = null, navigationExtras: Bundle? = null, enabled : Boolean = true, textStyle: TextStyle = MaterialTheme.typography.button, navigator: AnalyticsEventHandler? = null, fontWeight: FontWeight? = null, contentPadding: PaddingValues? = null, heightDp: Int? = null, fontSizeSp: Int? = null) {
    // stringResource is composable, so it must be read here rather than inside the semantics
    // block. Every light button shares this description whatever its text.
    val contentDescription = stringResource(R.string.outline_button_light_description)
    // Only contentColor is overridden, so a disabled button's text uses outlinedButtonColors'
    // default disabled content colour while the border dims separately.
    OutlinedButton(onClick = { onButtonClick(); if (navigationRoute != null) navigator?.logEvent(navigationRoute, navigationExtras) }, modifier = Modifier
            .fillMaxWidth().height(heightDp?.dp ?: dimensionResource(R.dimen.outline_button_height)).semantics { this.contentDescription = contentDescription }, enabled = enabled, border = BorderStroke(1.dp, if(enabled) colorResource(colorRes) else MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)), colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = colorResource(colorRes)), contentPadding = contentPadding ?: PaddingValues(20.dp, 12.dp, 20.dp, 12.dp)) {
        // The explicit fontSize replaces textStyle's size, and a null fontWeight keeps the style's
        // own weight.
        Text(text = buttonText, fontSize = (fontSizeSp ?: 14).sp, fontStyle = FontStyle.Normal, fontWeight = fontWeight, style = textStyle)
    }
}
