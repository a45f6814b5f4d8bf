/*
 * Wraps a mutable draw block and two flags in a modifier node. C1 reports visible, D6 reports
 * enabled, and e2 hands the given scope to the current block. The setters replace the fields in
 * place, so a later e2 call runs whatever block was set last.
 */
package app.modifiers;

import androidx.compose.ui.node.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nullability.NonNull;
import stability.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ToggleModifier extends androidx.compose.ui.e_2.d_2 implements z0_2 {
    public boolean enabled;
    public boolean visible;
    @NonNull
    public Function1<? super DrawScope, Unit> block;


    public final boolean isEnabledFlag() {
        return this.enabled;
    }

    @NonNull
    public final Function1<DrawScope, Unit> getBlock() {
        // The cast only narrows the wildcard: a function that accepts any supertype of DrawScope
        // also accepts a DrawScope, so invoking it through the returned type works.
        return (Function1<DrawScope, Unit>) this.block;
    }

    public final boolean isVisibleFlag() {
        return this.visible;
    }

    public ToggleModifier(boolean enabled, boolean visible, @NonNull Function1<? super DrawScope, Unit> block) {
        this.enabled = enabled;
        this.visible = visible;
        this.block = block;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setBlock(@NonNull Function1<? super DrawScope, Unit> block) {
        this.block = block;
    }

    @Override
    public boolean C1() {
        return this.visible;
    }

    @Override
    public boolean D6() {
        return this.enabled;
    }

    @Override
    public void e2(@NonNull DrawScope receiver) {
        // Runs whichever block is current; the visible and enabled flags are not checked here, so
        // the block runs whatever their values.
        block.invoke(receiver);
    }

    public static final int STABLE = 8;
}
