/*
 * Draws a screen-wide rounded strip of equal-width tabs with one of them highlighted. The caller
 * owns the selection: a tap on another tab reports its index through the callback, and the
 * highlight moves only once the caller passes that index back in as selectedIndex. The preview
 * shows two labels with the first selected.
 */
package ui.components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R

@Preview(locale = "es-rCR")
@Composable
fun RoundedTabPreview() {
    RoundedTabView(listOf("CRC colones", "USD d\u00f3lares"), 0) {}
}

@Composable
fun RoundedTabView(
    tabs: List<String>,
    selectedIndex: Int = 0,
    onSelectedIndexChanged: (Int) -> Unit
) {
    // Width comes from the screen configuration in dp, not from the parent's constraints, and is
    // split evenly among the tabs below.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val radius = dimensionResource(R.dimen.rounded_tab_corner_radius)
    Row(
        modifier = Modifier
            .width(screenWidth.dp)
            .height(dimensionResource(R.dimen.rounded_tab_height))
            .background(
                colorResource(R.color.rounded_tab_background),
                RoundedCornerShape(radius),
            )
    ) {
        tabs.forEachIndexed { index, tab ->

            val fontColor = if (index == selectedIndex) Color.White else colorResource(
                R.color.rounded_tab_unselected_text
            )
            // The selected tab gets white text on the selected background; the others use the
            // unselected text color on the row's own background, so they blend into it.
            val colors =
                if (index == selectedIndex)
                    ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(R.color.rounded_tab_selected_background),
                        contentColor = Color.White
                    )
                else
                    ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(R.color.rounded_tab_background),
                        contentColor = colorResource(R.color.rounded_tab_unselected_text)
                    )
            // Taps on the selected tab are ignored, so the callback fires only on a change. Each
            // button is screenWidth / tabs.size wide, e.g. 360dp with two tabs gives 180dp each;
            // an empty list draws no buttons, so that division never runs. The zero-width border
            // leaves only the fill visible.
            OutlinedButton(
                onClick = {
                    if (index != selectedIndex)
                        onSelectedIndexChanged(index)
                },
                modifier = Modifier.width(screenWidth.dp / tabs.size).height(dimensionResource(R.dimen.rounded_tab_height)),
                shape = RoundedCornerShape(radius),
                border = BorderStroke(0.dp, Color.Unspecified),
                colors = colors
            )
            {
                // The text size takes the numeric value of a dimension resource as sp, so a
                // resource of 14 becomes 14sp text.
                Text(
                    text = tab,
                    style = TextStyle(
                        color = fontColor,
                        fontSize = dimensionResource(R.dimen.rounded_tab_text_size).value.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(
                            Font(R.font.rounded_tab_font)
                        )
                    ),
                )
            }
        }
    }
}
