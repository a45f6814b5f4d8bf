/*
 * Gives the UI tests a common way to start the app as a returning SV user, to run Robolectric's
 * paused main looper in bounded steps, and to find and click Compose nodes inside ordinary view
 * trees. Every lookup starts from nodes, which gathers all semantics nodes under a view. texts,
 * button and isEnabled read those nodes, and click invokes a node's OnClick action and then
 * settles. settleUntil adds real-time polling for work done on other threads.
 */
package com.beltara.unicomer.unipay.sharedui

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helpers for the shared UI tests: start the app, let the main looper run, read Compose semantics. */
object SharedUi {

    /** A returning user in SV (as AppStartTest), then the app's start from the launcher intent. */
    fun launch(): NavigationActivity {
        AppLauncher.storeCountry("SV")
        // Settles after launch, so the work the first screen posts has run before the test looks
        // at it.
        return AppLauncher.launch().also { settle() }
    }

    /** Runs the main looper, frames included, for a short while (bounded: animations keep asking for frames). */
    fun settle() {
        // Five steps of 20 ms give 100 ms of looper time per call, and idleFor moves the clock, so
        // messages delayed up to that point run.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /** Waits for work posted from other threads (the input watcher's Timer) until [done]. */
    fun settleUntil(done: () -> Boolean) {
        // A 5-second wall-clock limit: when it passes, the loop just returns, and the caller's own
        // assertion reports the failure.
        val end = System.currentTimeMillis() + 5000
        // done is checked before the first sleep, so a condition that is already true costs no
        // wait.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            settle()
        }
    }

    /** Every Compose semantics node under [view], through each Compose root found there. */
    fun nodes(view: View): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun addTree(node: SemanticsNode) {
            all += node
            node.children.forEach(::addTree)
        }
        fun walk(v: View) {
            // Uses the unmerged root, so child nodes stay separate entries instead of being merged
            // into their parents.
            if (v is ViewRootForTest) addTree(v.semanticsOwner.unmergedRootSemanticsNode)
            // Walks every child view, so Compose roots nested deep in fragment layouts are found
            // too.
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        return all
    }

    /**
     * Collects the node's own texts and then those of its descendants, depth first, because a
     * button's label often sits in a child node.
     */
    fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap(::texts)

    /** The button (clickable or disabled) under [view] that shows [text]. */
    fun button(view: View, text: String): SemanticsNode {
        // Takes the first match in tree order, where a parent comes before its children, and
        // requires OnClick or Disabled, so a bare text node never matches.
        val found = nodes(view).firstOrNull {
            (SemanticsActions.OnClick in it.config || SemanticsProperties.Disabled in it.config) && text in texts(it)
        }
        assertNotNull("no button '$text' in ${nodes(view).flatMap(::texts)}", found)
        return found!!
    }

    /**
     * Disabled is a presence flag: any value at all means disabled.
     */
    fun isEnabled(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Disabled) == null

    fun click(node: SemanticsNode) {
        // Throws when the node has no OnClick action or the action has no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * getShownDialogs also keeps dialogs that have since been dismissed, so the filter keeps only
     * those still showing.
     */
    fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }
}
