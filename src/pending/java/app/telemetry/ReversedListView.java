/*
 * Walks an ImmutableList by index; IndexedIterator is given the list size and a starting index,
 * and elementAt reads each element from the list.
 */
package app.telemetry;

public final class ReversedListView extends IndexedIterator {
    public final ImmutableList backingList;

    public ReversedListView(ImmutableList immutableList, int startIndex) {
        super(immutableList.size(), startIndex);
        this.backingList = immutableList;
    }

    @Override
    public final Object elementAt(int index) {
        return this.backingList.get(index);
    }
}
