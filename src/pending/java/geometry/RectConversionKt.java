/*
 * Converts a FloatRect to a Rect by copying its four edges unchanged.
 */
package geometry;

import nullability.NotNull;

public final class RectConversionKt {
    public static final @NotNull Rect toRect(@NotNull FloatRect $this$toRect) {
        return new Rect($this$toRect.left, $this$toRect.top, $this$toRect.right, $this$toRect.bottom);
    }
}
