/*
 * Maps b and strong tags through SimpleTagHandler to a span from the factory registered for z_2.
 * When no factory is registered, createSpan returns null and the tag gets no span.
 */
package app.markdown.tags;

import Qn.z_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import rj.g_2;
import rj.v_2;
import rj.y_2;

import yj.f_2;

public class BoldTagHandler extends SimpleTagHandler {

    public BoldTagHandler() {
        super(0);
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Arrays.asList("b", "strong");
    }

    @Nullable
    @Override
    public Object createSpan(@NonNull g_2 configuration, @NonNull v_2 props, @NonNull f_2 tag) {
        final y_2 factory = configuration.f().a(z_2.class);
        if (factory == null) {
            return null;
        }
        return factory.a(configuration, props);
    }

    public BoldTagHandler(int i) {
        super(0);
    }
}
