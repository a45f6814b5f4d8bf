/*
 * Turns h1 to h6 tags into a span from the factory registered for m_2, writing the heading level
 * into props before factory.a reads them.
 */
package app.markdown.tags;

import Qn.m_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import rj.g_2;
import rj.v_2;
import rj.y_2;

import yj.f_2;

public class HeadingTagHandler extends SimpleTagHandler {

    public HeadingTagHandler() {
        super(0);
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
    }

    @Nullable
    @Override
    public Object createSpan(@NonNull g_2 configuration, @NonNull v_2 props, @NonNull f_2 tag) {
        final y_2 factory = configuration.f().a(m_2.class);
        if (factory == null) {
            return null;
        }

        // The level comes from the text after the first character, so "h3" gives 3. An unparsable
        // suffix leaves 0, which the range check below turns into null.
        int level = 0;
        try {
            level = Integer.parseInt(tag.name().substring(1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (level < 1 || level > 6) {
            return null;
        }

        sj.b_2.d.h(props, level);
        return factory.a(configuration, props);
    }

    public HeadingTagHandler(int i) {
        super(0);
    }
}
