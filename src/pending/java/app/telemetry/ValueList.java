/*
 * Presents a ValueStore as a list whose item i is ValueStore.valueAt(store, i), fetched on each
 * access.
 */
package app.telemetry;

public final class ValueList extends AbstractValueList {
    public final ValueStore store;

    public ValueList(ValueStore store) {
        super(store, null);
        this.store = store;
    }

    @Override
    public final Object getItem(int i) {
        return ValueStore.valueAt(this.store, i);
    }
}
