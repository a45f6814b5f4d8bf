package ui.components.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Renders a [LoadingView] composable.
 *
 * Loader can be visible or hidden on demand
 *
 * @param showLoading to show progress indicator
 */
@Composable
fun LoadingView(
    showLoading: Boolean
) {

    if (showLoading) {
        // Back presses and outside taps are ignored, and the dismiss callback is empty. The loader
        // goes away only when showLoading becomes false. Turning off the platform default width
        // lets the dialog wrap the indicator.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            content = { CircularProgressIndicator() }
        )
    }
}

@ComponentPreview
@Preview
@Composable
fun LoadingViewPreview() {
    LoadingView(showLoading = true)
}
