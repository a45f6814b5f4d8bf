/*
 * Handles a tags. An empty or missing href yields null before the factory for r_2 is looked up.
 * Otherwise the href is stored in props through sj.b_2.e, and factory.a builds the span from that
 * same props object.
 */
package app.markdown.tags;

import Qn.r_2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;

import rj.g_2;
import rj.v_2;
import rj.y_2;

import yj.f_2;

public class LinkTagHandler extends SimpleTagHandler {

    public LinkTagHandler() {
        super(0);
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Collections.singleton("a");
    }

    @Nullable
    @Override
    public Object createSpan(@NonNull g_2 configuration, @NonNull v_2 props, @NonNull f_2 tag) {

        final String destination = tag.c().get("href");
        if (TextUtils.isEmpty(destination)) {
            return null;
        }

        final y_2 factory = configuration.f().a(r_2.class);
        if (factory == null) {
            return null;
        }

        sj.b_2.e.h(props, destination);

        return factory.a(configuration, props);
    }

    /**
     * The int argument is ignored; super always receives 0.
     */
    public LinkTagHandler(int i) {
        super(0);
    }
}
