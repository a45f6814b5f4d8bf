package app.scroll;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

import B0.P_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import v2.q_2;

/**
 * A modifier node that holds two animation specs and supplies itself as parent data.
 */
@StabilityInferred(parameters = 0)
public final class ZoomModifierNode extends Modifier.Node implements ParentDataModifierNode {
    public static final int STABILITY_FLAGS = 8;

    /**
     * The {@code Float} animation spec, or null.
     */
    @Nullable
    public P_2<Float> scaleAnimatable;

    /**
     * The {@code q_2} animation spec, or null.
     */
    @Nullable
    public P_2<q_2> offsetAnimatable;

    /**
     * Constructs a [ZoomModifierNode] with the given specs.
     *
     * @param scaleAnimatable The {@code Float} animation spec.
     * @param offsetAnimatable The {@code q_2} animation spec.
     */
    public ZoomModifierNode(@Nullable P_2<Float> scaleAnimatable, @Nullable P_2<q_2> offsetAnimatable) {
        this.scaleAnimatable = scaleAnimatable;
        this.offsetAnimatable = offsetAnimatable;
    }

    /**
     * Replaces any incoming parent data with this node itself, so the incoming value is discarded
     * and the parent receives this exact instance.
     */
    @Override
    @NotNull
    public Object modifyParentData(@NotNull Density density, @Nullable Object parentData) {
        return this;
    }

    /**
     * Returns the {@code Float} animation spec.
     */
    @Nullable
    public final P_2<Float> getScaleAnimatable() {
        return this.scaleAnimatable;
    }

    /**
     * Returns the {@code q_2} animation spec.
     */
    @Nullable
    public final P_2<q_2> getOffsetAnimatable() {
        return this.offsetAnimatable;
    }

    /**
     * Sets the {@code Float} animation spec.
     *
     * @param spec The new spec.
     */
    public final void setScaleAnimatable(@Nullable P_2<Float> spec) {
        this.scaleAnimatable = spec;
    }

    /**
     * Sets the {@code q_2} animation spec.
     *
     * @param spec The new spec.
     */
    public final void setOffsetAnimatable(@Nullable P_2<q_2> spec) {
        this.offsetAnimatable = spec;
    }
}
