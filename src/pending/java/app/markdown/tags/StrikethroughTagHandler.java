/*
 * Renders s and del tags as one span over the tag range, after calling n_2.c on tag.a() when
 * tag.b() holds. The span comes from the factory registered for Hn.a_2 while
 * useNativeStrikethrough is set, and is a plain StrikethroughSpan otherwise.
 */
package app.markdown.tags;

import android.text.style.StrikethroughSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import rj.g_2;
import rj.m_2;
import rj.y_2;
import rj.z_2;

import yj.f_2;
import yj.j_2;
import yj.n_2;

public class StrikethroughTagHandler extends n_2 {

    public static final boolean useNativeStrikethrough;

    static {
        // Set unconditionally, so a() always takes the factory path.
        useNativeStrikethrough = true;
    }

    public StrikethroughTagHandler() {
        super(0);
    }

    /**
     * Returns null when no factory for Hn.a_2 is registered; otherwise factory.a receives the
     * configuration and visitor.n().
     */
    @Nullable
    public static Object createSpan(@NonNull m_2 visitor) {
        final g_2 configuration = visitor.y();
        final y_2 factory = configuration.f().a(Hn.a_2.class);
        if (factory == null) {
            return null;
        }
        return factory.a(configuration, visitor.n());
    }

    @Override
    public void a(@NonNull m_2 visitor, @NonNull j_2 renderer, @NonNull f_2 tag) {

        if (tag.b()) {
            n_2.c(visitor, renderer, tag.a());
        }

        final Object span;
        if (useNativeStrikethrough) {
            span = createSpan(visitor);
        } else {
            span = new StrikethroughSpan();
        }

        z_2.r(visitor.builder(), span, tag.start(), tag.e());
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Arrays.asList("s", "del");
    }

    public StrikethroughTagHandler(int i) {
        super(0);
    }
}
