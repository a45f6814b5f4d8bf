/*
 * Creating the object registers a global-layout listener on the root. On each layout pass it
 * compares the visible frame with the root height, and it calls back only when the result flips.
 */
package ui

import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Tells the callback whether the soft keyboard is shown, each time the root view's visible height
 * changes (the keyboard takes more than a quarter of the screen).
 */
class KeyboardVisibilityListener(
    activity: AppCompatActivity,
    private val root: View,
    private val onChange: (Boolean) -> Unit
) {
    private var visible = false

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val height = root.rootView.height
            // Example: a 2000-pixel root whose visible frame ends at 1400 hides 600, which is more
            // than 500, so the keyboard counts as shown. A height of zero never counts.
            val shown = height > 0 && height - frame.bottom > height / 4
            // visible starts false, so the first callback comes only when the keyboard first
            // appears.
            if (shown != visible) {
                visible = shown
                onChange(shown)
            }
        }
    }
}
