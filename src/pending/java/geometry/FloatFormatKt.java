package geometry;

import nullability.NotNull;

public final class FloatFormatKt {
    // Rounds half up at the given number of decimals; with no decimals only the integer part is printed.
    public static final @NotNull String roundToDecimals(float $this$roundToDecimals, int decimals) {
        // A negative decimals value is treated as zero.
        int digits = Math.max(decimals, 0);
        float factor = (float) Math.pow(10.0f, digits);
        float scaled = $this$roundToDecimals * factor;
        // The cast truncates toward zero, so negative values are never rounded up. For example,
        // -1.26 at one decimal gives -1.2.
        int truncated = (int) scaled;
        // Example: 3.14159 with 2 decimals gives 314.159, then 314, then 3.14. A scaled value
        // beyond int range is clamped by the cast.
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / factor;
        return digits > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }
}
