/*
 * Renders a blockquote tag. When tag.b() holds, n_2.c is applied to tag.a() first. Then a span
 * from the factory registered for c_2 is placed over tag.start() to tag.e(). If the configuration
 * has no such factory, no span is added.
 */
package app.markdown.tags;

import Qn.c_2;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;

import rj.g_2;
import rj.m_2;
import rj.y_2;
import rj.z_2;

import yj.f_2;
import yj.j_2;
import yj.n_2;

public class BlockquoteTagHandler extends n_2 {

    public BlockquoteTagHandler() {
        super(0);
    }

    @Override
    public void a(@NonNull m_2 visitor, @NonNull j_2 renderer, @NonNull f_2 tag) {
        if (tag.b()) {
            n_2.c(visitor, renderer, tag.a());
        }

        final g_2 configuration = visitor.y();
        final y_2 factory = configuration.f().a(c_2.class);
        if (factory != null) {
            final Object span = factory.a(configuration, visitor.n());
            z_2.r(visitor.builder(), span, tag.start(), tag.e());
        }
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Collections.singleton("blockquote");
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public BlockquoteTagHandler(int i) {
        super(0);
    }
}
