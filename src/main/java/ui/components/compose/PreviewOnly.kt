package ui.components.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Marks a composable that exists only to be shown in previews.
 */
@Preview(showBackground = true)
annotation class PreviewOnly
