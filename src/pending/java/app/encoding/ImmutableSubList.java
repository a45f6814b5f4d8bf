package app.encoding;

/**
 * A window over source with no copy of its own. Each index is shifted by offset before reaching
 * source.
 */
public final class ImmutableSubList<E> extends ImmutableList<E> {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList<E> source;

    public ImmutableSubList(ImmutableList<E> source, int offset, int length) {
        super(0);
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int startIndex() {
        return this.source.startIndex() + this.offset;
    }

    @Override
    public final int endIndex() {
        // Example: source start 2, offset 3, length 4 gives start 5 and end 9.
        return this.source.startIndex() + this.offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final E get(int index) {
        CountryState.checkElementIndex(index, this.length, "index");
        return this.source.get(index + this.offset);
    }

    @Override
    public final ImmutableList<E> subList(int fromIndex, int toIndex) {
        CountryState.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Bounds are checked against this view's length before shifting. For instance fromIndex 1
        // with offset 3 reads source from index 4.
        return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    @bl.a_2
    public final Object[] internalArray() {
        return this.source.internalArray();
    }
}
