/*
 * Builds a document review screen with Jetpack Compose. A header card holds a text line and a
 * progress bar, and a body below it shows a heading and an adaptive grid of images whose drawable
 * ids come from documentTypeIds. ReviewIxsafenDocument and its preview compose the same header and
 * body in the same order, so a layout change shows in both. Loader is separate from that screen
 * and loops a Lottie animation in a square box.
 */
package onboarding.documentreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import annotations.PreviewMarker
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import onboarding.R
import onboarding.documentreview.ReviewDocumentResources.documentTypeIds
import theme.appFontFamily

/**
 * Shows a looping loading animation whose size comes only from the loader_size dimension.
 */
@Composable
fun Loader() {
    // The composition is null until the raw resource is parsed, and nothing is drawn until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader_animation))
    // Loops the animation endlessly.
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
    // The same size on both axes makes a square box, and FillBounds stretches the animation to
    // fill it.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .height(dimensionResource(R.dimen.loader_size))
            .width(dimensionResource(R.dimen.loader_size)),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * This preview matches ReviewIxsafenDocument and renders it 390dp wide.
 */
@PreviewMarker
@Preview(widthDp = 390)
@Composable
fun PreviewReviewIxsafenDocument() {
    Column {
        // The header comes first so that it sits above the body, just as in ReviewIxsafenDocument.
        ReviewIxsafenDocumentHeader()
        ReviewIxsafenDocumentBody(myList = documentTypeIds())
    }
}

/**
 * Stacks the header card above the body in a Column, so the header takes its natural height and
 * the body follows. The image ids are fetched again from documentTypeIds each time this function
 * recomposes.
 */
@Composable
fun ReviewIxsafenDocument() {
    Column {
        ReviewIxsafenDocumentHeader()
        ReviewIxsafenDocumentBody(myList = documentTypeIds())
    }
}

/**
 * Paddings, text size and grid spacing all come from dimension resources, so the look is changed
 * by editing those values rather than this code.
 */
@Composable
fun ReviewIxsafenDocumentBody(
    myList: List<Int>,
) {
    Column(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.body_vertical_padding),
            start = dimensionResource(R.dimen.horizontal_padding),
            end = dimensionResource(R.dimen.horizontal_padding),
        )
    ) {
        // The title size is read as a dp dimension and its number is reused as sp, so a 24dp
        // resource gives 24sp text that still scales with the user's font setting.
        Text(
            text = stringResource(R.string.review_document_title),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.title_text_color),
            fontSize = dimensionResource(R.dimen.title_text_size).value.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = appFontFamily(),
            textAlign = TextAlign.Start,
        )
        // Adaptive cells fit as many columns as the width allows, each at least grid_min_cell_size
        // wide. For example, a 358dp grid with a 100dp minimum and 8dp spacing gets
        // (358+8)/(100+8) = 3 columns, each (358-16)/3 = 114dp. The bottom padding reuses
        // body_vertical_padding, so the last row ends with the same gap the body starts with.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(dimensionResource(R.dimen.grid_min_cell_size)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_item_spacing)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_item_spacing)),
            contentPadding = PaddingValues(
                top = dimensionResource(R.dimen.grid_top_padding),
                bottom = dimensionResource(R.dimen.body_vertical_padding),
            ),
        ) {
            // Every entry must be a drawable resource id, since painterResource loads each one. An
            // empty list leaves only the title.
            items(myList) { item ->
                Image(painter = painterResource(id = item), contentDescription = null)
            }
        }
    }
}

/**
 * Full-width card that runs edge to edge, with the horizontal padding size reused as its corner
 * radius.
 */
@Composable
fun ReviewIxsafenDocumentHeader() {
    // Only the bottom corners are rounded, and elevation 0 drops the card's shadow.
    Card(
        shape = RoundedCornerShape(
            bottomStart = dimensionResource(R.dimen.horizontal_padding),
            bottomEnd = dimensionResource(R.dimen.horizontal_padding),
        ),
        modifier = Modifier.fillMaxWidth(),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Spacer(modifier = Modifier.width(1.dp))
            // fillMaxWidth here takes all the width left after the first spacer.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(text = "")
                // A fixed progress of 0f draws the track with no filled part, and this determinate
                // form does not animate by itself.
                LinearProgressIndicator(
                    progress = 0f,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Spacer(modifier = Modifier.width(1.dp))
        }
    }
}
