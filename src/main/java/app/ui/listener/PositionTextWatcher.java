/*
 * Turns a data-binding text-change listener into a callback that also receives a position fixed at
 * construction. One callback can then tell apart the text changes of several bound views.
 */
package app.ui.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PositionTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    public interface TextChangeCallback {
        void onTextChanged2(int position, CharSequence s, int start, int before, int count);
    }

    public final TextChangeCallback callback;
    public final int position;

    public PositionTextWatcher(TextChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // start, before and count pass through unchanged: count new characters starting at start
        // replaced before old ones. For example, typing one character at index 3 gives start 3,
        // before 0 and count 1.
        callback.onTextChanged2(position, s, start, before, count);
    }
}
