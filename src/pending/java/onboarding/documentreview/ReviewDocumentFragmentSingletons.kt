/*
 * Holds one shared composable lambda whose only work is calling reviewIxsafenDocument().
 */
package onboarding.documentreview

import androidx.compose.runtime.Composable

internal object ReviewDocumentFragmentSingletons {

    val content = @Composable {
        reviewIxsafenDocument()
    }
}
