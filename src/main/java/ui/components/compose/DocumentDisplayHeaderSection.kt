/*
 * Builds a white top bar with a back arrow and a centred title for screens that display a
 * document. The arrow forwards taps straight to onBackClick, and the title fills the rest of the
 * row.
 */
package ui.components.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R

@Composable
internal fun DocumentDisplayHeaderSection(
    title: String,
    onBackClick: () -> Unit
) {
    // The elevation reuses the dimension resource used for the title's start padding, so changing
    // that value moves both.
    TopAppBar(
        backgroundColor = Color.White,
        elevation = dimensionResource(id = R.dimen.document_header_spacing)
    ) {
        IconButton(onClick = onBackClick) {
            // A null description leaves the arrow with no spoken label for accessibility services.
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
        // weight(1f) gives the box all the row width the icon button leaves. Its TopStart
        // alignment is overridden by the Text's own align(Center).
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(
                    start = dimensionResource(id = R.dimen.document_header_spacing),
                    end = dimensionResource(id = R.dimen.document_header_end_padding)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The font size takes the dimension resource's value in dp and reuses that number as
            // sp. For example, a 16dp value becomes 16.sp and follows the user's font scale.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorResource(id = R.color.document_header_title),
                fontSize = dimensionResource(id = R.dimen.document_header_title_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.document_header_title)),
                textAlign = TextAlign.Center
            )
        }
    }
}
