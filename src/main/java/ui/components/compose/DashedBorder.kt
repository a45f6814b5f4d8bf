package ui.components.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Create a dashed border around a composable.
 *
 * This wraps the [color] in a [SolidColor] brush used by the border [Modifier].
 */
fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
) = dashedBorder(
    brush = SolidColor(color),
    shape = shape,
    strokeWidth = strokeWidth,
    dashLength = dashLength,
    gapLength = gapLength,
    cap = cap
)

/**
 * Create a dashed border around a composable.
 *
 * This shares the [brush] with the border [Modifier].
 */
fun Modifier.dashedBorder(
    brush: Brush,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
) = drawWithContent {
    // Built from the current draw size on every draw, so the border follows size and
    // layout-direction changes.
    val outline = shape.createOutline(
        size = this.size,
        layoutDirection = this.layoutDirection,
        density = this
    )

    // Stroke is centred on the outline, so half of it falls outside the layout bounds.
    val strokePx = strokeWidth.toPx()

    // Round or square caps add half the stroke width to each dash end: with defaults, dashes show
    // about 6dp long with 2dp gaps.
    val dashPathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx())
    )
    val stroke = Stroke(
        width = strokePx,
        cap = cap,
        pathEffect = dashPathEffect
    )

    /**
     * Ensures composables are drawn as normal BEFORE drawing the border.
     */
    drawContent()

    /**
     * Draws the border directly to the [DrawScope].
     */
    drawOutline(
        outline = outline,
        brush = brush,
        style = stroke
    )
}
