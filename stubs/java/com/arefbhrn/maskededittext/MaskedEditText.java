// Stand-in for com.arefbhrn.maskededittext.MaskedEditText (not served by the registries here):
// an EditText for masked input. The app sets its compound drawables and its mask; with a mask set,
// what is typed is laid into the mask's placeholders ('X' or '#'), the other mask characters
// (separators) written in between.
package com.arefbhrn.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {
    private String mask = "";
    private boolean formatting;

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        boolean first = this.mask.isEmpty();
        this.mask = mask == null ? "" : mask;
        if (first) {
            addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                    if (formatting || MaskedEditText.this.mask.isEmpty()) return;
                    String masked = applyMask(s.toString());
                    if (!masked.equals(s.toString())) {
                        formatting = true;
                        s.replace(0, s.length(), masked);
                        formatting = false;
                    }
                }
            });
        }
    }

    private String applyMask(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (int m = 0; m < mask.length() && i < text.length(); m++) {
            char c = mask.charAt(m);
            if (c == 'X' || c == '#') {
                while (i < text.length() && !Character.isLetterOrDigit(text.charAt(i))) i++;
                if (i < text.length()) out.append(text.charAt(i++));
            } else {
                out.append(c);
                if (text.charAt(i) == c) i++;
            }
        }
        return out.toString();
    }
}
