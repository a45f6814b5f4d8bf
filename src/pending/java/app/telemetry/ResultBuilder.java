/*
 * Chainable builder for ResultImpl holding a payload, a header and flags; build hands this builder
 * and null to ResultImpl.
 */
package app.telemetry;

/**
 * Builder for creating instances of
 * {@link ResultImpl}.
 */
public final class ResultBuilder {
    public ResultValue payload;
    public ResultHeader header;
    public Integer flags;

    public ResultBuilder() {
    }

    public static ResultValue getPayload(ResultBuilder builder) {
        return builder.payload;
    }

    public static ResultHeader getHeader(ResultBuilder builder) {
        return builder.header;
    }

    public static Integer getFlags(ResultBuilder builder) {
        return builder.flags;
    }

    public final ResultBuilder setFlags(Integer  flags) {

        // Unboxes and then clears the sign bit, so -1 becomes 2147483647 and 5 stays 5; a null
        // argument throws NullPointerException.
        this.flags = flags.intValue() & 0x7fffffff;
        return this;
    }


    public final ResultBuilder setHeader(ResultHeader  header) {

        this.header = header;
        return this;
    }


    public final ResultBuilder setPayload(ResultValue  payload) {

        this.payload = payload;
        return this;
    }

    public final ResultImpl build() {
        // Each call creates a new ResultImpl from the same builder, which can still be changed
        // afterwards.
        return new ResultImpl(this, null);
    }

    public ResultBuilder(int i) {
    }
}
