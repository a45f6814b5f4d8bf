/*
 * Draws a bordered card that shows a round document image loaded by Glide beside the document's
 * name. The caller supplies the name, an optional image model, an optional click handler and an
 * accessibility description. The outer Column sets the card's spacing, border, click handling and
 * semantics. An inner Row places the image and the text column side by side, and a preview renders
 * the card with only a name.
 */
package app.onboarding.ixsafen

import android.annotation.SuppressLint
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.preview.PreviewMarker
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltara.unicomer.unipay.onboarding.R
import com.beltara.unicomer.unipay.core.R as CoreR

/**
 * The opt-in is required because GlideImage is marked experimental in Glide's Compose integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun IxsafenDocumentCard(
    modifier: Modifier = Modifier,
    documentName: String,
    imageModel: String? = null,
    onClick: (() -> Unit)? = null,
    contentDescription: String = ""
) {

    // Padding comes before border in the chain, so the border and the click area sit inside the
    // outer spacing. The click modifier is attached even when onClick is null, so the card still
    // takes taps but does nothing. The semantics description defaults to an empty string.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.document_card_horizontal_padding),
                end = dimensionResource(R.dimen.document_card_horizontal_padding),
                top = dimensionResource(R.dimen.document_card_top_padding)
            )
            .border(
                width = 1.dp,
                color = colorResource(R.color.document_card_border),
                shape = RoundedCornerShape(11.dp)
            )
            .clickable { onClick?.invoke() }
            .semantics { this.contentDescription = contentDescription }
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(CoreR.dimen.content_horizontal_padding),
                vertical = dimensionResource(CoreR.dimen.content_vertical_padding)
            )
        ) {

            // Crop scaling followed by a circular clip at a fixed size turns any image ratio into
            // a round thumbnail; a null imageModel is handed to Glide unchanged.
            GlideImage(
                model = imageModel,
                contentDescription = stringResource(R.string.document_image_description),
                modifier = Modifier
                    .clip(CircleShape)
                    .size(dimensionResource(R.dimen.document_image_size)),
                contentScale = ContentScale.Crop
            )
            // fillMaxWidth lets the text column take all the width the image leaves over, and
            // CenterVertically centres the name against the image's height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(CoreR.dimen.content_horizontal_padding))
                    .align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                // The font size takes the dimen's raw number and reads it as sp, so a 16dp dimen
                // becomes 16.sp and follows the user's font scale.
                Text(
                    text = documentName,
                    color = colorResource(R.color.document_name_text),
                    fontSize = dimensionResource(CoreR.dimen.body_text_size).value.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.document_card_font))
                )
            }
        }
    }
}

/**
 * The preview passes only a name, so the card renders with a null image model and no click
 * handler.
 */
@PreviewMarker
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, showSystemUi = true)
@Composable
internal fun PreviewIxsafenDocumentCard() {
    IxsafenDocumentCard(documentName = "Documento nacional de identidad")
}
