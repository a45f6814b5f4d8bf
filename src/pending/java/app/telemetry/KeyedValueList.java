/*
 * Presents a ValueStore as a list whose item i is ValueStore.keyAt(store, i), read on each access.
 */
package app.telemetry;

public final class KeyedValueList extends AbstractValueList {
    public final ValueStore store;

    public KeyedValueList(ValueStore store) {
        super(store, null);
        this.store = store;
    }

    @Override
    public final Object getItem(int i) {
        return ValueStore.keyAt(this.store, i);
    }
}
