/*
 * Identity mapper: apply casts its argument to byte[] and returns the same reference, so null
 * passes through unchanged.
 */
package app.telemetry;

public final class ByteArrayMapper implements w8.g_2 {
    public static final ByteArrayMapper INSTANCE = new ByteArrayMapper(0);

    public ByteArrayMapper() {
    }

    @Override
    public final Object apply(Object bytes) {
        return (byte[]) bytes;
    }

    public ByteArrayMapper(int i) {
    }
}
