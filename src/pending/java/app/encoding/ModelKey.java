package app.encoding;

/**
 * Using an instance as a map key or comparing it always fails.
 */
public final class ModelKey {
    // Always throws NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    // Always throws NullPointerException.
    @Override
    public final boolean equals(@n.Q_2 Object other) {
        throw null;
    }
}
