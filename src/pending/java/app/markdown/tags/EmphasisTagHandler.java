/*
 * Handles i, em, cite and dfn through SimpleTagHandler, taking the span from the factory
 * registered for j_2. When none is registered it returns null, so no span is applied.
 */
package app.markdown.tags;

import Qn.j_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import rj.g_2;
import rj.v_2;
import rj.y_2;

import yj.f_2;

public class EmphasisTagHandler extends SimpleTagHandler {

    public EmphasisTagHandler() {
        super(0);
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Arrays.asList("i", "em", "cite", "dfn");
    }

    @Nullable
    @Override
    public Object createSpan(@NonNull g_2 configuration, @NonNull v_2 props, @NonNull f_2 tag) {
        final y_2 factory = configuration.f().a(j_2.class);
        if (factory == null) {
            return null;
        }
        return factory.a(configuration, props);
    }

    public EmphasisTagHandler(int i) {
        super(0);
    }
}
