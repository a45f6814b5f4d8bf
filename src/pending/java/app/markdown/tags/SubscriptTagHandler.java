/*
 * Handles sub tags through SimpleTagHandler. createSpan ignores configuration, props and tag and
 * returns a new Cj.a_2 every time, so each sub tag gets a span whatever factories are registered.
 */
package app.markdown.tags;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;

import rj.g_2;
import rj.v_2;

import yj.f_2;

public class SubscriptTagHandler extends SimpleTagHandler {

    public SubscriptTagHandler() {
        super(0);
    }

    @NonNull
    @Override
    public Collection<String> b() {
        return Collections.singleton("sub");
    }

    @Nullable
    @Override
    public Object createSpan(@NonNull g_2 configuration, @NonNull v_2 props, @NonNull f_2 tag) {
        return new Cj.a_2(0);
    }

    public SubscriptTagHandler(int i) {
        super(0);
    }
}
