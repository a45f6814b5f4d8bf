package app.text.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import n.O_2;

public class SuperscriptSpan2 extends MetricAffectingSpan {

    public SuperscriptSpan2() {}

    public SuperscriptSpan2(int i) {}

    @Override
    public void updateDrawState(TextPaint tp) {
        applyScriptStyle(tp);
    }

    @Override
    public void updateMeasureState(@O_2 TextPaint tp) {
        applyScriptStyle(tp);
    }

    // Shrinks the text and shifts its baseline by half the ascent
    public final void applyScriptStyle(TextPaint tp) {
        // Applied when measuring and when drawing, so measured widths match the drawn glyphs; 16px
        // becomes 12px.
        tp.setTextSize(tp.getTextSize() * 0.75f);
        // ascent() is read after the resize and is negative. For example, -9 gives (int) -4.5 =
        // -4, so baselineShift falls by 4.
        tp.baselineShift += (int) (tp.ascent() / 2);
    }
}
