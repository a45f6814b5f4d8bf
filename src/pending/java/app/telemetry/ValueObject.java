/*
 * Overrides equals and hashCode in a final class that declares no fields.
 */
package app.telemetry;

import androidx.annotation.Nullable;

public final class ValueObject {
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
