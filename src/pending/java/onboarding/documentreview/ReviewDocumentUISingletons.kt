/*
 * Defines the review-document screen content as one shared composable lambda. It first emits a
 * full-width box with loader() centered in it, then a column showing an image, a bold title and a
 * semibold subtitle, all centered horizontally. Every size, padding, color and string is read from
 * resources, so visual adjustments are made in those resources rather than in this code.
 */
package onboarding.documentreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.onboarding.R
import theme.baseFontFamily
import theme.baseStyle

/**
 * As an object, its lambda is created once and the same instance is shared by every caller.
 */
internal object ReviewDocumentUISingletons {

    /**
     * Box and Column are emitted straight into whichever layout invokes this lambda, so whether
     * they stack or overlap depends on that caller.
     */
    val content = @Composable {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            loader()
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                top = dimensionResource(R.dimen.review_document_column_padding_top),
                bottom = dimensionResource(R.dimen.review_document_column_padding_bottom)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawable is loaded through painterResource at a fixed width and height taken
            // from resources; contentDescription gives accessibility services a label for it.
            Image(
                painter = painterResource(R.drawable.review_document_gif),
                contentDescription = "Gif",
                modifier = Modifier.size(
                    width = dimensionResource(R.dimen.review_document_gif_width),
                    height = dimensionResource(R.dimen.review_document_gif_height)
                )
            )
            // fontSize reads a dimension resource and reuses its numeric value as sp, so a 20dp
            // resource yields 20sp text that follows the user's font scale.
            Text(
                text = stringResource(R.string.review_document_title),
                modifier = Modifier.fillMaxWidth().padding(
                    start = dimensionResource(R.dimen.review_document_text_padding_horizontal),
                    top = dimensionResource(R.dimen.review_document_title_padding_top),
                    end = dimensionResource(R.dimen.review_document_text_padding_horizontal)
                ),
                color = colorResource(R.color.review_document_title_color),
                fontSize = dimensionResource(R.dimen.review_document_title_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = baseStyle(),
                textAlign = TextAlign.Center
            )
            // Sized and colored like the title through its own resources, but set in semibold
            // weight with baseFontFamily as its font family.
            Text(
                text = stringResource(R.string.review_document_subtitle),
                modifier = Modifier.fillMaxWidth().padding(
                    start = dimensionResource(R.dimen.review_document_text_padding_horizontal),
                    top = dimensionResource(R.dimen.review_document_subtitle_padding_top)
                ),
                color = colorResource(R.color.review_document_subtitle_color),
                fontSize = dimensionResource(R.dimen.review_document_subtitle_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                fontFamily = baseFontFamily,
                textAlign = TextAlign.Center)
        }
    }
}
