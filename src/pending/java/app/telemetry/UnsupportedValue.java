/*
 * Final class whose only members are overrides of Object's equals and hashCode.
 */
package app.telemetry;

public final class UnsupportedValue {
    @Override // java.lang.Object
    public final boolean equals(@n.Q_2 Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
