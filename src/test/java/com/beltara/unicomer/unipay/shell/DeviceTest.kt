/*
 * Starts NavigationActivity under two device conditions. withSuInPath makes an su file visible on
 * the process PATH while the start runs, and the test expects a DialogInfo under the "Dialog info"
 * tag showing the rooted-device text. The review test drains the intents started so far and clears
 * the log. It then requests a review, where no store app is present, and expects PlayCore log
 * lines and no started activity.
 */
package com.beltara.unicomer.unipay.shell

import app.common.DialogInfo
import com.beltara.unicomer.unipay.sharedui.SharedUi
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** SHELL-7 rooted-device warning and SHELL-8 in-app review, on the started NavigationActivity. */
@RunWith(RobolectricTestRunner::class)
class DeviceTest {

    @Test
    fun rootedDeviceGetsTheWarningDialogAtStart() {
        // The whole start runs inside withSuInPath, because the check happens during start and the
        // PATH is put back right after.
        val activity = withSuInPath { Shell.start().get() }
        val dialog = activity.supportFragmentManager.findFragmentByTag("Dialog info") as DialogInfo
        assertTrue(dialog.requireDialog().isShowing)
        assertEquals("Rooted device", dialog.binding.errorText.text.toString())
    }

    @Test
    fun inAppReviewRequestGoesToPlayWhichWithoutItsStoreAppDropsIt() {
        val activity = Shell.start().get()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every intent started so far, so the final check sees only what the review request
        // starts.
        while (started.nextStartedActivity != null) Unit // Welcome's permission request
        // Clears earlier log lines, so only lines written by the review request are matched.
        ShadowLog.clear()
        activity.requestInAppReview()
        SharedUi.settle()
        val log = ShadowLog.getLogsForTag("PlayCore").map { it.msg }
        assertTrue(log.toString(), log.any { "requestInAppReview (com.beltara.unicomer.unipay)" in it })
        assertTrue(log.toString(), log.any { "Play Store app is either not installed" in it })
        assertNull(started.nextStartedActivity) // no review flow
    }

    /**
     * Runs [block] with an `su` binary in a PATH directory, as on a rooted device: the JVM's
     * environment (System.getenv, which RootDetector reads) gets that PATH for the run.
     */
    private fun <T> withSuInPath(block: () -> T): T {
        // An empty su file in a fresh temporary directory.
        val bin = Files.createTempDirectory("device-bin").toFile().also { File(it, "su").createNewFile() }
        // The JVM keeps its environment as an unmodifiable map, so the helper swaps the map that
        // it wraps in place through the sun.misc.Unsafe singleton.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val envField = Class.forName("java.lang.ProcessEnvironment").getDeclaredField("theUnmodifiableEnvironment")
        val env = unsafe.getObject(unsafe.staticFieldBase(envField), unsafe.staticFieldOffset(envField))
        // The offset of m, the wrapped map inside Collections.UnmodifiableMap.
        val inner = unsafe.objectFieldOffset(Class.forName("java.util.Collections\$UnmodifiableMap").getDeclaredField("m"))
        @Suppress("UNCHECKED_CAST") val original = unsafe.getObject(env, inner) as Map<String, String>
        // Stores a new map with the temporary directory appended to PATH, and keeps original
        // untouched for restoring.
        unsafe.putObject(env, inner, original + ("PATH" to "${original["PATH"]}:${bin.path}"))
        try {
            return block()
        } finally {
            // The finally block puts the original map back and deletes the directory even when
            // block throws.
            unsafe.putObject(env, inner, original)
            bin.deleteRecursively()
        }
    }
}
