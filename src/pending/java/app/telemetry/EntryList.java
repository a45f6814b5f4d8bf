/*
 * Presents a ValueStore as a list whose item i is a new ValueCursor over that store and index.
 */
package app.telemetry;

public final class EntryList extends AbstractValueList {
    public final ValueStore store;

    public EntryList(ValueStore store) {
        super(store, null);
        this.store = store;
    }

    @Override
    public final Object getItem(int i) {
        return new ValueCursor(this.store, i);
    }
}
