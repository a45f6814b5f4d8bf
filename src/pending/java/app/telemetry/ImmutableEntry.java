/*
 * A key and value pair fixed at construction; both may be null and are stored exactly as given.
 */
package app.telemetry;

import java.io.Serializable;

/**
 * Immutable map entry implementation.
 */
public final class ImmutableEntry extends AbstractMapEntry implements Serializable {

    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() { return key; }

    @Override
    public final Object getValue() { return value; }

    /**
     * Rejects every change with UnsupportedOperationException, leaving the value untouched.
     */
    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
