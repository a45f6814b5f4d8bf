/*
 * Builds an image span for img tags. A non-empty src is required before the factory registered for
 * p_2 is looked up. The source is then passed through configuration.c().b and the size comes from
 * the pluggable ImageSizeResolver. Three props are set before factory.a builds the span.
 */
package app.markdown.tags;

import Qn.p_2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import rj.v_2;
import rj.y_2;

import yj.f_2;

public class ImageTagHandler extends SimpleTagHandler {
    @NonNull
    public static ImageTagHandler create() {
        // The default wiring uses ImageSizeParser over a new yj.b_2.b_3 parser.
        return new ImageTagHandler(new ImageSizeParser(new yj.b_2.b_3(0)));
    }

    public final ImageSizeResolver sizeResolver;

    public ImageTagHandler(@NonNull ImageSizeResolver sizeResolver) {
        super(0);
        this.sizeResolver = sizeResolver;
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Collections.singleton("img");
    }

    @Nullable
    @Override
    public Object createSpan(@NonNull rj.g_2 configuration, @NonNull v_2 props, @NonNull f_2 tag) {
        // we check here for non-empty source attribute
        final Map<String, String> attributes = tag.c();
        final String source = attributes.get("src");
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        final y_2 factory = configuration.f().a(p_2.class);
        if (factory == null) {
            return null;
        }

        final String destination = configuration.c().b(source);
        // The size may be null when no dimension was found; it is stored in props as is.
        final Ej.h_2 size = sizeResolver.resolveSize(attributes);

        Ej.g_2.a.h(props, destination);
        Ej.g_2.c.h(props, size);
        // Ej.g_2.b is always set to FALSE for tags handled here.
        Ej.g_2.b.h(props, Boolean.FALSE);
        return factory.a(configuration, props);
    }

    public interface ImageSizeResolver {

        @Nullable
        Ej.h_2 resolveSize(@NonNull Map<String, String> attributes);
    }
}
