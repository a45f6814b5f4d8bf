/*
 * Holds four zoom values fixed at construction and returns them through the AbstractZoomState
 * getters. equals, hashCode and toString all work from those four floats, so two states built from
 * the same values are interchangeable.
 */
package camera.internal;

/**
 * Immutable value implementation of {@link AbstractZoomState}.
 */
public final class ImmutableZoomState extends AbstractZoomState {

    /**
     * Values are stored exactly as given with no range check, so for example a minZoomRatio above
     * maxZoomRatio is kept as passed.
     */
    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio,
            float linearZoom) {
        super(0);
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return linearZoom;
    }


    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any AbstractZoomState counts and is read through its getters. Comparing floatToIntBits
        // makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==.
        if (object instanceof AbstractZoomState) {
            AbstractZoomState that = (AbstractZoomState) object;
            return (Float.floatToIntBits(this.zoomRatio)
                    == Float.floatToIntBits(that.getZoomRatio()))
                    && (Float.floatToIntBits(this.maxZoomRatio)
                    == Float.floatToIntBits(that.getMaxZoomRatio()))
                    && (Float.floatToIntBits(this.minZoomRatio)
                    == Float.floatToIntBits(that.getMinZoomRatio()))
                    && (Float.floatToIntBits(this.linearZoom)
                    == Float.floatToIntBits(that.getLinearZoom()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing its bits. For a zoom
        // ratio of 1.0 the first step gives 1 * 1000003 = 1000003, which is then XORed with
        // floatToIntBits(1.0f) = 0x3F800000. Using the same bit values as equals keeps the hashes
        // of equal ImmutableZoomState objects equal.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(linearZoom);
        return h$;
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{"
                + "zoomRatio=" + zoomRatio
                + ", maxZoomRatio=" + maxZoomRatio
                + ", minZoomRatio=" + minZoomRatio
                + ", linearZoom=" + linearZoom
                + "}";
    }
}
