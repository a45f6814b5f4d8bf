/*
 * Defines a modifier node whose draw callback e2 does nothing, so attaching it draws no content;
 * neither constructor stores any state.
 */
package app.modifiers;

import androidx.compose.ui.node.z0_2;

import nullability.NonNull;
import stability.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class EmptyModifier extends androidx.compose.ui.e_2.d_2 implements z0_2 {

    public EmptyModifier() {
    }

    @Override
    public void e2(@NonNull DrawScope contentDrawScope) {

    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public EmptyModifier(int i) {
    }

    public static final int STABLE = 0;
}
