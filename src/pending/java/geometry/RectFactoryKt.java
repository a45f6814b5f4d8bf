/*
 * Builds Rect values, either by interpolating two rects edge by edge or from packed longs unpacked
 * through PackedOffset and PackedSize.
 */
package geometry;

import mathutil.FloatLerp;

import runtime.PureFunction;

import nullability.NotNull;

public final class RectFactoryKt {
    @PureFunction
    public static final @NotNull Rect lerpRect(@NotNull Rect $this$lerpRect, @NotNull Rect other, float fraction) {
        return new Rect(FloatLerp.lerp($this$lerpRect.left, other.left, fraction), FloatLerp.lerp($this$lerpRect.top, other.top, fraction), FloatLerp.lerp($this$lerpRect.right, other.right, fraction), FloatLerp.lerp($this$lerpRect.bottom, other.bottom, fraction));
    }

    @PureFunction
    public static final @NotNull Rect fromOffsets(long p, long o2) {
        // The first offset gives the top-left corner and the second the bottom-right; the points
        // are not reordered, so swapped points give a rect with left greater than right.
        return new Rect(PackedOffset.getX(p), PackedOffset.getY(p), PackedOffset.getX(o2), PackedOffset.getY(o2));
    }

    @PureFunction
    public static final @NotNull Rect inflateFromOffset(long p, float radius) {
        // Square of side twice the radius centred on the point; for example, point (5,5) with
        // radius 2 gives (3,3,7,7).
        return new Rect(PackedOffset.getX(p) - radius, PackedOffset.getY(p) - radius, PackedOffset.getX(p) + radius, PackedOffset.getY(p) + radius);
    }

    @PureFunction
    public static final @NotNull Rect fromOffsetAndSize(long p, long o2) {
        // Size is added to the origin; for example, origin (10,20) with size 30×40 gives
        // (10,20,40,60).
        return new Rect(PackedOffset.getX(p), PackedOffset.getY(p), PackedOffset.getX(p) + PackedSize.getWidth(o2), PackedOffset.getY(p) + PackedSize.getHeight(o2));
    }
}
