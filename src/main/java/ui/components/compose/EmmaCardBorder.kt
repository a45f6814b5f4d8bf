package ui.components.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.core.R

/**
 * Wraps content in a rounded Card. The default elevation reads the same card_border_spacing
 * resource that is passed to padding, so changing that resource also changes the default elevation.
 */
@Composable
fun EmmaCardBorder(
    elevation: Dp =dimensionResource(R.dimen.card_border_spacing),
    content: @Composable () -> Unit
) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.card_border_corner_radius))
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                dimensionResource(R.dimen.card_border_spacing),
                0.dp,
                dimensionResource(R.dimen.card_border_spacing),
                dimensionResource(R.dimen.card_border_bottom_padding)
            ),
        shape = shape,
        elevation = elevation,
        content = content
    )
}
