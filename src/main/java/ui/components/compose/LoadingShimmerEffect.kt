/*
 * Produces an animated diagonal gradient brush for loading placeholders and hands it to caller
 * content. An infinite transition moves a float from 0 to 1000, used as both end coordinates of
 * the gradient, and reading that value during composition rebuilds the brush each frame.
 */
package ui.components.compose

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.beltara.unicomer.unipay.core.R as AppResources

/**
 * With the default linear easing, each 800 ms cycle moves the end point 1.25 px per ms, e.g. to
 * (500, 500) at 400 ms; Restart jumps back to the origin instead of reversing.
 */
private const val DURATION_MILLIS = 800
private val defaultAnimationSpec = LinearEasing
private val defaultRepeatMode = RepeatMode.Restart

/**
 * Animates a diagonal shimmer gradient and hands it to [content] as a brush.
 */
@Composable
fun LoadingShimmerEffect(
    durationMillis: Int = DURATION_MILLIS,
    easing: Easing = defaultAnimationSpec,
    repeatMode: RepeatMode = defaultRepeatMode,
    content: @Composable (Brush) -> Unit
) {
    val transition = rememberInfiniteTransition()

    val shimmerAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = easing
            ),
            repeatMode = repeatMode
        )
    )

    val shimmerColor = colorResource(id = AppResources.color.shimmer_base)
    // Low, high, low alpha puts the brightest band midway between the gradient's start and end.
    val shimmerColors = listOf(
        shimmerColor.copy(alpha = 0.2f),
        shimmerColor.copy(alpha = 0.6f),
        shimmerColor.copy(alpha = 0.2f)
    )

    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = shimmerAnimation.value, y = shimmerAnimation.value)
    )

    Box {
        content.invoke(brush)
    }
}
