// Stand-in for com.chaos.view.PinView (the PinView library, not served by the registries here):
// an EditText for PIN/OTP entry with the line colour, item background and password-hiding state
// that the app's binding adapters set.
package com.chaos.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private int currentLineColor;
    private Drawable itemBackground;
    private boolean passwordHidden;

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The colour the item lines are drawn with. */
    public int getCurrentLineColor() {
        return currentLineColor;
    }

    public void setLineColor(int color) {
        currentLineColor = color;
        invalidate();
    }

    public Drawable getItemBackground() {
        return itemBackground;
    }

    public void setItemBackground(Drawable background) {
        itemBackground = background;
        setBackground(background);
    }

    public boolean isPasswordHidden() {
        return passwordHidden;
    }

    /** Hidden: the typed digits show as dots. */
    public void setPasswordHidden(boolean hidden) {
        passwordHidden = hidden;
        setInputType(InputType.TYPE_CLASS_NUMBER
                | (hidden ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_NUMBER_VARIATION_NORMAL));
    }
}
