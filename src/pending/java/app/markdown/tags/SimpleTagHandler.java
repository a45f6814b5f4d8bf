/*
 * Shared base for tags rendered as a single span. a() first calls n_2.c on tag.a() when tag.b()
 * holds. It then asks the subclass's createSpan for a span and applies it over tag.start() to
 * tag.e() only when the span is non-null. Subclasses give their tag names through b().
 */
package app.markdown.tags;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

import rj.g_2;
import rj.m_2;
import rj.v_2;
import rj.z_2;

import yj.f_2;
import yj.j_2;
import yj.n_2;

public abstract class SimpleTagHandler extends n_2 {

    public SimpleTagHandler() {
        super(0);
    }

    @Override
    public void a(@NonNull m_2 visitor, @NonNull j_2 renderer, @NonNull f_2 tag) {
        if (tag.b()) {
            n_2.c(visitor, renderer, tag.a());
        }

        final Object span = createSpan(visitor.y(), visitor.n(), tag);
        if (span != null) {
            z_2.r(visitor.builder(), span, tag.start(), tag.e());
        }
    }

    @NonNull
    @Override
    public abstract Collection<String> b();

    @Nullable
    public abstract Object createSpan(@NonNull g_2 configuration, @NonNull v_2 props, @NonNull f_2 tag);

    public SimpleTagHandler(int i) {
        super(0);
    }
}
