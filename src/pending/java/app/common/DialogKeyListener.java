/*
 * Dialog key listener that passes each key event, along with its owner, to
 * DialogInfo.handleBackKey and then reports the event as not consumed.
 */
package app.common;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogInfo owner;

    public DialogKeyListener(DialogInfo owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        DialogInfo.handleBackKey(this.owner, dialog, keyCode, event);
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs, such as cancelling a cancelable dialog on back.
        return false;
    }
}
