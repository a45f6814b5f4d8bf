/*
 * Read-only window over a parent ReadOnlyList that shifts every index by offset and bounds it by
 * size. It shares the parent's backing array, so arrayStart and arrayEnd locate the window inside
 * that array. For example, a parent start of 2, offset 3 and size 4 gives a start of 5 and an end
 * of 9.
 */
package face;

public final class SubListView extends ReadOnlyList {
    public final ReadOnlyList parentList;
    public final transient int offset;
    public final transient int size;

    public SubListView(ReadOnlyList parentList, int offset, int size) {
        super(0);
        this.parentList = parentList;
        this.offset = offset;
        this.size = size;
    }

    // End of this view inside the shared backing array.
    @Override
    public final int arrayEnd() {
        return this.parentList.arrayStart() + this.offset + this.size;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's size, not the parent's, before it is shifted.
        IndexChecks.checkElementIndex(index, this.size, "index");
        return this.parentList.get(index + this.offset);
    }

    // Start of this view inside the shared backing array.
    @Override
    public final int arrayStart() {
        return this.parentList.arrayStart() + this.offset;
    }

    @Override
    @nullness.MaybeNull
    public final Object[] toInternalArray() {
        return this.parentList.toInternalArray();
    }

    @Override
    public final ReadOnlyList subList(int fromIndex, int toIndex) {
        // Bounds are checked against size, then the shifted range goes to the parent; with offset
        // 3, indexes 1 to 3 become 4 to 6.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size);
        ReadOnlyList parent = this.parentList;
        int start = this.offset;
        return parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
