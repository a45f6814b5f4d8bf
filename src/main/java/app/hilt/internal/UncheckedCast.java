package app.hilt.internal;

/** A helper class to suppress unchecked warnings from a cast. */
public final class UncheckedCast {
    /**
     * No check happens here; a wrong type fails with ClassCastException where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object o) {
        return (T) o;
    }
}
