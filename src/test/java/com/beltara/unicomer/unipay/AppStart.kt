/*
 * Runs the app against the local backend and prints what it reaches, rather than asserting
 * anything. It launches the activity once a country is stored and notification permission is
 * granted. It waits in two stages: first for the splash to be left, then for the enabled-countries
 * call. Text is collected by walking the visible view tree, and through the semantics tree
 * wherever a ComposeView is found. The navigation back stack gives the route taken. A bitmap drawn
 * from the decor view is saved as the screenshot, and the backend's call log is printed last.
 */
package com.beltara.unicomer.unipay

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment
import java.io.File
import localbackend.LocalBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the local backend
 * (localbackend.LocalBackend) and the app under Robolectric from the launcher intent, as a
 * returning user whose country is stored, so the splash fetches the configuration from the backend
 * and routes on; prints the screen reached (and the screens passed on the way) with the texts it
 * shows and saves a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    /**
     * The whole body sits inside use, so the backend is closed when the method ends, whether it
     * returns or throws.
     */
    @Test
    fun start() = LocalBackend.start().use { backend ->
        println("backend:  ${backend.url}")
        // Stored before launch, because the splash decides between first run and returning user at
        // start.
        AppLauncher.storeCountry("SV")
        // The user has allowed notifications, so Welcome goes on to load the enabled countries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // launch returns the activity from the launcher intent; every wait and view lookup below
        // goes through it.
        val activity = AppLauncher.launch()
        // The first wait only ends once a non-null screen other than the splash fragment is shown,
        // so the splash's own frame is never reported.
        AppLauncher.awaitScreen(activity) { it != null && it !is LansaZaScreenFragment }
        // This wait ignores the screen itself and ends once any logged backend target ends with
        // enabled-countries; the screen shown at that moment is the one printed.
        val screen = AppLauncher.awaitScreen(activity) { backend.calls.any { it.target.endsWith("enabled-countries") } }
        // Filled in tree order by both walkers below, so texts appear roughly top to bottom as
        // laid out.
        val texts = mutableListOf<String>()
        // Reads the Text property of each semantics node and recurses into its children, depth
        // first.
        fun compose(node: SemanticsNode) {
            // A node can carry several text entries, and all of them are added.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::compose)
        }
        // Skips invisible and gone views together with their whole subtree, so hidden screens left
        // in the hierarchy add no text.
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            // Blank TextViews are left out, so placeholders and empty labels do not pad the list.
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            // A ComposeView's content is read from the unmerged semantics root of its first child,
            // which is why texts merged into a parent still appear one by one. Other ViewGroups
            // are walked child by child.
            if (view is ComposeView) (view.getChildAt(0) as? ViewRootForTest)?.let { compose(it.semanticsOwner.unmergedRootSemanticsNode) }
            else if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // The walk starts at the decor view, so dialogs or overlays drawn in other windows are not
        // included.
        walk(activity.window.decorView)
        println("activity: ${activity::class.java.name}")
        // Null when the last wait found no screen, printed as "null".
        println("screen:   ${screen?.let { it::class.java.name }}")
        // The cast assumes the logged navigation host is a NavHostFragment; otherwise it throws a
        // ClassCastException.
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment).navController
        // Only fragment destinations are kept, each reduced to its simple class name. For example,
        // a stack holding the graph, the splash and Welcome prints as "LansaZaScreenFragment ->
        // WelcomeFragment" or similar, because the graph entry is dropped by mapNotNull.
        println("route:    " + navController.currentBackStack.value
            .mapNotNull { (it.destination as? FragmentNavigator.Destination)?.className?.substringAfterLast('.') }.joinToString(" -> "))
        println("texts:    $texts")
        val root = activity.window.decorView
        // Width and height are raised to at least 1, because Bitmap.createBitmap rejects a zero
        // size, as it would get from a window that was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory of the test run; the directory is created if it is
        // missing.
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        // Each call is printed as its method and target, comma-separated, in the order the backend
        // logged them.
        println("calls:    " + backend.calls.joinToString { "${it.method} ${it.target}" })
    }
}
