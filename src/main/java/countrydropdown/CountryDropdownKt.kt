/*
 * Draws a rounded, clickable country selector that shows a circular flag, a label and a dropdown
 * arrow. Each call reads the flag URL, country name and flags, then builds Surface, Row and
 * children in a fixed left-to-right order. Sizes, colours, font and placeholder text come from app
 * resources. Two previews render it with and without a country name.
 */
package countrydropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltara.unicomer.unipay.welcome.R

/**
 * The caller owns all state: the composable only displays the given values and reports taps
 * through onClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CountryDropdown(
    modifier: Modifier = Modifier,
    countryName: String? = null,
    flagUrl: String? = null,
    enabled: Boolean = true,
    visible: Boolean = true,
    onClick: () -> Unit,
) {
    // Returning before any layout is emitted means a hidden dropdown takes up no space, unlike a
    // zero-alpha or disabled one.
    if (!visible) return

    // The clickable modifier stays attached even when enabled is false; only the wrapped lambda
    // ignores the tap. The lambda is remembered on enabled and onClick so it is rebuilt only when
    // either changes.
    Surface(
        modifier = modifier
            .height(dimensionResource(R.dimen.country_dropdown_height))
            .clickable(
                onClick = remember(enabled, onClick) {
                    { if (enabled) onClick() }
                }
            ),
        shape = RoundedCornerShape(10.dp),
        color = colorResource(R.color.country_dropdown_background),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.country_dropdown_horizontal_padding),
                    vertical = dimensionResource(R.dimen.country_dropdown_spacing)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty URL falls back to a white circle with the same size and end padding,
            // so the label starts at the same x position either way.
            if (!flagUrl.isNullOrEmpty()) {
                GlideImage(
                    model = flagUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.country_dropdown_spacing))
                        .clip(CircleShape)
                        .size(dimensionResource(R.dimen.country_flag_size)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Placeholder circle shown when there is no flag image
                Spacer(
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen.country_dropdown_spacing))
                        .clip(CircleShape)
                        .size(dimensionResource(R.dimen.country_flag_size))
                        .background(Color.White)
                )
            }

            // Only null or "" triggers the placeholder; a name of "  " is shown as the blank text
            // it is.
            val displayText = when {
                !countryName.isNullOrEmpty() -> countryName
                else -> stringResource(R.string.country_dropdown_placeholder)
            }

            // The text size reuses the number of a dp dimension as sp, e.g. a 14dp resource gives
            // 14.sp, which then follows the user's font scale.
            Text(
                text = displayText,
                color = Color.White,
                fontSize = dimensionResource(R.dimen.country_dropdown_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.country_dropdown_font)),
            )

            // The arrow is the only visual sign of the enabled state; when disabled it is omitted
            // and the row shrinks by its width and padding.
            if (enabled) {
                Icon(
                    painter = painterResource(R.drawable.ic_dropdown_arrow),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.dropdown_icon_start_padding),
                        end = dimensionResource(R.dimen.dropdown_icon_end_padding)
                    ),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * With no name or URL, this shows the white circle and the placeholder string looked up under the
 * Spanish locale.
 */
@Preview(locale = "es")
@Composable
fun CountryDropdownDefaultPreview() {
    CountryDropdown(onClick = {})
}

/**
 * Without a flagUrl the white placeholder circle still appears beside the country name.
 */
@Preview
@Composable
fun CountryDropdownWithCountryPreview() {
    CountryDropdown(countryName = "Costa Rica", onClick = {})
}
