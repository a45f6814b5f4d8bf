/*
 * Collects objects in an inherited growable array that starts at capacity 4 by default. build
 * wraps the first size entries as a ReadOnlyList.
 */
package face;

public final class ImmutableListBuilder extends ArrayBackedBuilder {
    public ImmutableListBuilder() {
        super(4);
    }

    public final ImmutableListBuilder add(Object obj) {
        append(obj);
        return this;
    }

    public final ReadOnlyList build() {
        this.forceCopy = true;
        return ReadOnlyList.fromArray(this.contents, this.size);
    }

    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
