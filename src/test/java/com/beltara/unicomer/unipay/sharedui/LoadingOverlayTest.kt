/*
 * Checks that loadHome opens a dialog holding an indeterminate progress indicator, and that
 * exitMaintenance on the view model closes it. loaders finds these dialogs by their Compose
 * semantics among the dialogs still showing, so the test doesn't rely on the dialog's class or
 * tag.
 */
package com.beltara.unicomer.unipay.sharedui

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.beltara.unicomer.unipay.sharedui.SharedUi.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class LoadingOverlayTest {

    /** The shown dialogs whose Compose content holds an indeterminate progress indicator. */
    private fun loaders() = SharedUi.shownDialogs().filter { dialog ->
        SharedUi.nodes(dialog.window!!.decorView).any {
            // Indeterminate is the range info that a progress indicator without a set value
            // reports.
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
        }
    }

    @Test
    fun loadHomeShowsTheLoaderDialogUntilMaintenanceEnds() {
        // The indeterminate indicator animates forever: frames come only as the clock moves, so settling ends.
        ShadowChoreographer.setPaused(true)
        // With the choreographer paused, frames come only as the looper clock moves, in 16 ms
        // steps, so settle's bounded idle ends despite the endless animation.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = SharedUi.launch()
        assertTrue(loaders().isEmpty())

        activity.loadHome()
        settle()
        // Exactly one loader, so a single loadHome opens a single dialog.
        assertEquals(1, loaders().size)

        activity.viewModel.exitMaintenance()
        settle()
        assertTrue(loaders().isEmpty())
    }
}
