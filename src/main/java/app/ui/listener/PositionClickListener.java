/*
 * Adapts a per-item callback to a View click listener by fixing a position at construction. One
 * callback can then serve many items and learn which item was clicked.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements android.view.View.OnClickListener {
    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the position stored at construction, not one looked up at click time.
        callback.onItemClick(position, v);
    }
}
