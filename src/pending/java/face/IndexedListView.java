/*
 * Cursor over a ReadOnlyList that starts at a given index and is bounded by the list size; its
 * getItem reads straight from that list.
 */
package face;

public final class IndexedListView extends IndexedListCursor {
    public final ReadOnlyList list;

    public IndexedListView(ReadOnlyList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object getItem(int index) {
        return this.list.get(index);
    }
}
