/*
 * Reports soft-keyboard visibility for a view to a callback. It sends the current state at once,
 * then reports only changes on each global layout pass, and stops listening when the activity
 * pauses.
 */
package app.common

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardVisibilityObserver(
    activity: AppCompatActivity,
    private val view: View,
    private val callback: (isVisible: Boolean) -> Unit
) : LifecycleObserver {

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // This value is set when the listener is built, before init runs. As a result, the first
        // layout pass reports only a real change from the state init already sent.
        private var keyboardVisible = view.isKeyboardVisible()

        override fun onGlobalLayout() {
            // The keyboard counts as visible when the hidden part of the root view is more than a
            // quarter of its height.
            val isKeyboardVisible = view.isKeyboardVisible()

            // Only notify if the visibility state changes
            if (isKeyboardVisible != keyboardVisible) {
                notifyVisibilityChanged(isKeyboardVisible)
                keyboardVisible = isKeyboardVisible
            }
        }
    }

    init {
        // Initialize with the current visibility of the keyboard
        notifyVisibilityChanged(view.isKeyboardVisible())
        activity.lifecycle.addObserver(this)
        startListening()
    }

    private fun notifyVisibilityChanged(isVisible: Boolean){
        when {
            isVisible -> {
                callback(true)
            }
            !isVisible -> {
                callback(false)
            }
        }
    }


    private fun startListening() {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun stopListening() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        stopListening()
    }

}
