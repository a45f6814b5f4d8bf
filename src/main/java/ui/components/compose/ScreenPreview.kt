package ui.components.compose

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a whole screen on a phone-sized background. */
@Preview(showBackground = true, showSystemUi = true)
annotation class ScreenPreview
