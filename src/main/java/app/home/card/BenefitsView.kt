/*
 * Shows one Benefit as a horizontal row, with its icon loaded from iconMedia and clipped to a
 * circle, followed by its detail text. Spacing, icon size, font size, typeface and text color all
 * come from app resources, so the layout has no numbers written into the code.
 */
package app.home.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit
import ui.components.text.AppText

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BenefitView(benefit: Benefit) {
    // The spacing goes only between the children, so it separates the icon from the text with no
    // outer padding.
    Row(horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.F0))) {
        // Crop fills the square size and trims any overflow, so images that are not square still
        // fill the circle with no empty bands.
        GlideImage(
            model = benefit.iconMedia,
            contentDescription = stringResource(id = R.string.c7),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .clip(CircleShape)
                .size(dimensionResource(id = R.dimen.z2))
        )
        // The test tag is the detail text itself, so tests find a row by its content, and two
        // benefits with the same detail share a tag. The dimension's float is read as sp: a 14dp
        // resource gives 14.sp, which then scales with the user's font setting.
        AppText(
            text = benefit.detail,
            modifier = Modifier
                .testTag(benefit.detail),
            style = TextStyle(
                fontSize = dimensionResource(id = R.dimen.K).value.sp,
                fontFamily = FontFamily(Font(R.font.j)),
                color = colorResource(id = R.color.W2)
            )
        )
    }
}
