/*
 * Helpers for RoundRect: conversions from and to Rect, interpolation, geometric queries and shape
 * tests. Corner radii travel as packed longs, read through CornerRadius.getX/getY and built with
 * CornerRadiusMath.pack, while offsets use PackedOffset and OffsetPacker. The uniform-radius
 * builders funnel into roundedRectWithRadius, which packs once and reuses that value for all four
 * corners. The per-corner builders pass the radii through unchanged.
 */
package geometry;

import mathutil.FloatLerp;

import nullability.NotNull;

public final class RoundedRectKt {
    /**
     * Uses absolute width and height, so a rect whose right edge lies left of its left edge still
     * reports a positive size; for example, width -8 and height 5 give 8.
     */
    public static final float getMaxDimension(@NotNull RoundRect $this$maxDimension) {
        return Math.max(Math.abs($this$maxDimension.getWidth()), Math.abs($this$maxDimension.getHeight()));
    }

    /**
     * Same absolute-value rule as getMaxDimension; width -8 and height 5 give 5.
     */
    public static final float getMinDimension(@NotNull RoundRect $this$minDimension) {
        return Math.min(Math.abs($this$minDimension.getWidth()), Math.abs($this$minDimension.getHeight()));
    }

    /**
     * Interpolates each edge with FloatLerp and each corner radius with CornerRadiusMath.lerp,
     * pairing corners by position; fraction is passed unchanged to both.
     */
    public static final @NotNull RoundRect lerpRoundedRect(@NotNull RoundRect $this$lerpRoundedRect, @NotNull RoundRect other, float fraction) {
        return new RoundRect(FloatLerp.lerp($this$lerpRoundedRect.left, other.left, fraction), FloatLerp.lerp($this$lerpRoundedRect.top, other.top, fraction), FloatLerp.lerp($this$lerpRoundedRect.right, other.right, fraction), FloatLerp.lerp($this$lerpRoundedRect.bottom, other.bottom, fraction), CornerRadiusMath.lerp($this$lerpRoundedRect.topLeftCornerRadius, other.topLeftCornerRadius, fraction), CornerRadiusMath.lerp($this$lerpRoundedRect.topRightCornerRadius, other.topRightCornerRadius, fraction), CornerRadiusMath.lerp($this$lerpRoundedRect.bottomRightCornerRadius, other.bottomRightCornerRadius, fraction), CornerRadiusMath.lerp($this$lerpRoundedRect.bottomLeftCornerRadius, other.bottomLeftCornerRadius, fraction));
    }

    /**
     * Applies one radiusX/radiusY pair to all four corners via roundedRectWithRadius.
     */
    public static final @NotNull RoundRect roundedRectFromRect(@NotNull Rect $this$roundedRect, float radiusX, float radiusY) {
        return RoundedRectKt.roundedRectWithRadius($this$roundedRect.left, $this$roundedRect.top, $this$roundedRect.right, $this$roundedRect.bottom, radiusX, radiusY);
    }

    public static final @NotNull RoundRect roundedRectWithCorners(@NotNull Rect $this$roundedRect, long topLeftCornerRadius, long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        return new RoundRect($this$roundedRect.left, $this$roundedRect.top, $this$roundedRect.right, $this$roundedRect.bottom, topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius);
    }

    /**
     * Unpacks the radius into x and y, then roundedRectWithRadius repacks it, so all four corners
     * get the same radius.
     */
    public static final @NotNull RoundRect roundedRectWithCornerRadius(float l, float t, float r, float b, long radius) {
        return RoundedRectKt.roundedRectWithRadius(l, t, r, b, CornerRadius.getX(radius), CornerRadius.getY(radius));
    }

    public static final @NotNull RoundRect roundedRectWithRadius(float l, float t, float r, float b, float radiusX, float radiusY) {
        // Packed once and shared, so the four corner fields of the result are identical.
        long radiusPackedUniform = CornerRadiusMath.pack(radiusX, radiusY);
        return new RoundRect(l, t, r, b, radiusPackedUniform, radiusPackedUniform, radiusPackedUniform, radiusPackedUniform);
    }

    /**
     * Same as roundedRectWithCornerRadius, but takes the edges from an existing Rect.
     */
    public static final @NotNull RoundRect roundedRectWithUniformRadius(@NotNull Rect $this$roundedRect, long radius) {
        return RoundedRectKt.roundedRectFromRect($this$roundedRect, CornerRadius.getX(radius), CornerRadius.getY(radius));
    }

    // Bits 2, 4, 8 and 16 of the mask mark corners left at their default radius.
    public static RoundRect roundedRectWithCornersDefault(Rect rect, long topLeftCornerRadius, long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius, int defaultsMask, Object marker) {
        // Each bit replaces one argument independently; for example, mask 6 resets top-left and
        // top-right and keeps the two bottom radii as passed.
        if ((defaultsMask & 2) != 0) {
            topLeftCornerRadius = CornerRadius.getDefault();
        }

        if ((defaultsMask & 4) != 0) {
            topRightCornerRadius = CornerRadius.getDefault();
        }

        if ((defaultsMask & 8) != 0) {
            bottomRightCornerRadius = CornerRadius.getDefault();
        }

        if ((defaultsMask & 16) != 0) {
            bottomLeftCornerRadius = CornerRadius.getDefault();
        }

        return RoundedRectKt.roundedRectWithCorners(rect, topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius);
    }

    public static final @NotNull Rect toRect(@NotNull RoundRect $this$toRect) {
        return new Rect($this$toRect.left, $this$toRect.top, $this$toRect.right, $this$toRect.bottom);
    }

    /**
     * Midpoint from left/top plus half the size; for example, left 10 with width 20 gives x 20.
     */
    public static final long getCenter(@NotNull RoundRect $this$center) {
        return OffsetPacker.pack($this$center.left + $this$center.getWidth() / 2f, $this$center.top + $this$center.getHeight() / 2f);
    }

    // Insets each side by 1 - sqrt(0.5) of the largest adjacent corner radius.
    public static final @NotNull Rect getInnerRect(@NotNull RoundRect $this$innerRect) {
        // Each side uses the larger of the two radii that touch it, measured along that side's
        // axis: x radii for left and right, y radii for top and bottom.
        float leftRadius = Math.max(CornerRadius.getX($this$innerRect.bottomLeftCornerRadius), CornerRadius.getX($this$innerRect.topLeftCornerRadius));
        float topRadius = Math.max(CornerRadius.getY($this$innerRect.topLeftCornerRadius), CornerRadius.getY($this$innerRect.topRightCornerRadius));
        float rightRadius = Math.max(CornerRadius.getX($this$innerRect.topRightCornerRadius), CornerRadius.getX($this$innerRect.bottomRightCornerRadius));
        float bottomRadius = Math.max(CornerRadius.getY($this$innerRect.bottomRightCornerRadius), CornerRadius.getY($this$innerRect.bottomLeftCornerRadius));
        // Example: a left edge at 0 with left-side x radii of 10 and 4 uses 10, so the inner left
        // edge sits at about 2.93.
        return new Rect($this$innerRect.left + leftRadius * 0.29289323f, $this$innerRect.top + topRadius * 0.29289323f, $this$innerRect.right - rightRadius * 0.29289323f, $this$innerRect.bottom - bottomRadius * 0.29289323f);
    }

    /**
     * Reuses isEllipse and adds the requirement that width equals height.
     */
    public static final boolean isCircle(@NotNull RoundRect $this$isCircle) {
        return $this$isCircle.getWidth() == $this$isCircle.getHeight() && RoundedRectKt.isEllipse($this$isCircle);
    }

    public static final boolean isEllipse(@NotNull RoundRect $this$isEllipse) {
        boolean result;
        // True only when all four corners share the same x radius and the same y radius, and the
        // width and height are at most twice those radii; for example, a 20×10 rect with every
        // corner at (10,5) passes, while one corner at (9,5) fails.
        if(CornerRadius.getX($this$isEllipse.topLeftCornerRadius) == CornerRadius.getX($this$isEllipse.topRightCornerRadius) && CornerRadius.getY($this$isEllipse.topLeftCornerRadius) == CornerRadius.getY($this$isEllipse.topRightCornerRadius) && (CornerRadius.getX($this$isEllipse.topRightCornerRadius) == CornerRadius.getX($this$isEllipse.bottomRightCornerRadius)) && (CornerRadius.getY($this$isEllipse.topRightCornerRadius) == CornerRadius.getY($this$isEllipse.bottomRightCornerRadius)) && (CornerRadius.getX($this$isEllipse.bottomRightCornerRadius) == CornerRadius.getX($this$isEllipse.bottomLeftCornerRadius)) && (CornerRadius.getY($this$isEllipse.bottomRightCornerRadius) == CornerRadius.getY($this$isEllipse.bottomLeftCornerRadius)) && $this$isEllipse.getWidth() <= (((double)CornerRadius.getX($this$isEllipse.topLeftCornerRadius))) * 2 && $this$isEllipse.getHeight() <= (((double)CornerRadius.getY($this$isEllipse.topLeftCornerRadius))) * 2) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public static final boolean isEmpty(@NotNull RoundRect $this$isEmpty) {
        boolean result;
        // Zero width or height counts as empty; a NaN edge makes both comparisons false, so such a
        // rect is reported as not empty.
        if($this$isEmpty.left >= $this$isEmpty.right || $this$isEmpty.top >= $this$isEmpty.bottom) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public static final boolean isFinite(@NotNull RoundRect $this$looksFinite) {
        // Each of the four edges must be neither infinite nor NaN; the corner radii are not
        // checked.
        boolean result = !Float.isInfinite($this$looksFinite.left) && !Float.isNaN($this$looksFinite.left) && !Float.isInfinite($this$looksFinite.top) && !Float.isNaN($this$looksFinite.top) && (!Float.isInfinite($this$looksFinite.right)) && !Float.isNaN($this$looksFinite.right) && !Float.isInfinite($this$looksFinite.bottom) && !Float.isNaN($this$looksFinite.bottom) ? true : false;
        return result;
    }

    public static final boolean isRectangular(@NotNull RoundRect $this$isRectangle) {
        // A corner counts as square when either its x or its y radius is zero, so a corner of
        // (0,7) is treated as unrounded.
        boolean result = (CornerRadius.getX($this$isRectangle.topLeftCornerRadius) == 0f || CornerRadius.getY($this$isRectangle.topLeftCornerRadius) == 0f) && (CornerRadius.getX($this$isRectangle.topRightCornerRadius) == 0f || CornerRadius.getY($this$isRectangle.topRightCornerRadius) == 0f) && (CornerRadius.getX($this$isRectangle.bottomLeftCornerRadius) == 0f || CornerRadius.getY($this$isRectangle.bottomLeftCornerRadius) == 0f) && (CornerRadius.getX($this$isRectangle.bottomRightCornerRadius) == 0f || CornerRadius.getY($this$isRectangle.bottomRightCornerRadius) == 0f) ? true : false;
        return result;
    }

    public static final boolean hasUniformRadius(@NotNull RoundRect $this$hasSameCornerRadius) {
        // Compares all eight radius components against the top-left x, so x must equal y as well;
        // for example, every corner at (4,4) passes, while every corner at (4,3) fails.
        boolean result = CornerRadius.getX($this$hasSameCornerRadius.topLeftCornerRadius) == CornerRadius.getY($this$hasSameCornerRadius.topLeftCornerRadius) && CornerRadius.getX($this$hasSameCornerRadius.topLeftCornerRadius) == CornerRadius.getX($this$hasSameCornerRadius.topRightCornerRadius) && CornerRadius.getX($this$hasSameCornerRadius.topLeftCornerRadius) == CornerRadius.getY($this$hasSameCornerRadius.topRightCornerRadius) && CornerRadius.getX($this$hasSameCornerRadius.topLeftCornerRadius) == CornerRadius.getX($this$hasSameCornerRadius.bottomRightCornerRadius) && CornerRadius.getX($this$hasSameCornerRadius.topLeftCornerRadius) == CornerRadius.getY($this$hasSameCornerRadius.bottomRightCornerRadius) && CornerRadius.getX($this$hasSameCornerRadius.topLeftCornerRadius) == CornerRadius.getX($this$hasSameCornerRadius.bottomLeftCornerRadius) && CornerRadius.getX($this$hasSameCornerRadius.topLeftCornerRadius) == CornerRadius.getY($this$hasSameCornerRadius.bottomLeftCornerRadius) ? true : false;
        return result;
    }

    public static final @NotNull RoundRect translate(@NotNull RoundRect $this$translate, long offset) {
        // Shifts the edges by the unpacked offset and keeps the four packed radii as they are.
        return new RoundRect($this$translate.left + PackedOffset.getX(offset), $this$translate.top + PackedOffset.getY(offset), $this$translate.right + PackedOffset.getX(offset), $this$translate.bottom + PackedOffset.getY(offset), $this$translate.topLeftCornerRadius, $this$translate.topRightCornerRadius, $this$translate.bottomRightCornerRadius, $this$translate.bottomLeftCornerRadius);
    }
}
