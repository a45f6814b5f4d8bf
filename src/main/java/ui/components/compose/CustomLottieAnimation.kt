package ui.components.compose

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieRetrySignal

/**
 * Compose component to display a Lottie animation from a remote URL.
 *
 * @param modifier The [Modifier] to be applied to the animation component.
 * @param lottieUrl The URL of the Lottie (.json) file to be displayed.
 */
@Composable
fun CustomLottieUrlAnimation(
    modifier: Modifier,
    lottieUrl: String
) {
    // Remembered so one signal survives recomposition. A failed load only restarts once this
    // signal's retry is triggered.
    val retrySignal = rememberLottieRetrySignal()

    val compositionSpec = LottieCompositionSpec.Url(
        lottieUrl
    )

    // The composition is null until the URL loads, and nothing is drawn until then.
    val composition by rememberLottieComposition(
        compositionSpec,
        onRetry = { _, _ ->
            // Wait until a retry is signalled, then load again
            retrySignal.awaitRetry()
            true
        }
    )

    // With Int.MAX_VALUE iterations, the animation effectively loops forever.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = Int.MAX_VALUE
    )

    // fillMaxSize comes before the caller's modifier and fixes the incoming constraints. Size
    // modifiers passed in cannot shrink the animation below the available space.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.fillMaxSize().then(modifier)
    )
}

/**
 * A Composable function to render a local Lottie animation from a raw resource.
 */
@Composable
fun LocalLottieRawAnimation(modifier: Modifier, @RawRes rawRes: Int) {
    // Step 1: Asynchronously load the Lottie composition from the raw resource.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(rawRes)
    )

    // Step 2: Observe the animation's progress over time.
    //iterations = Int.MAX_VALUE to loop indefinitely.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = Int.MAX_VALUE
    )

    // Step 3: Render the animation on the screen.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
