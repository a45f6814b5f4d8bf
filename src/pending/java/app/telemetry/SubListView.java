/*
 * Presents a window of length elements starting at offset in a backing ImmutableList, translating
 * every index by offset and sharing the backing array.
 */
package app.telemetry;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final ImmutableList backingList;
    public final transient int offset;

    public SubListView(ImmutableList immutableList, int offset, int length) {
        super(0);
        this.backingList = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length and then shifted: with offset 3,
        // subList(1, 4) becomes backing subList(4, 7).
        Checks.checkRange(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.backingList;
        int offset = this.offset;
        return immutableList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int arrayStart() {
        return this.backingList.arrayStart() + this.offset;
    }

    @Override
    public final int arrayEnd() {
        // With backing start 2, offset 3 and length 4, the window spans array positions 5 to 9.
        return this.backingList.arrayStart() + this.offset + this.length;
    }

    @Override
    @bl.a_2
    public final Object[] backingArray() {
        return this.backingList.backingArray();
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length first; with offset 3, get(0) reads backing index 3.
        Checks.checkIndex(index, this.length, "index");
        return this.backingList.get(index + this.offset);
    }
}
