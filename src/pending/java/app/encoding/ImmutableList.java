package app.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only random-access list whose mutators throw UnsupportedOperationException. Null is never
 * reported as present.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    public static final ImmutableListIterator emptyListIterator;

    /**
     * Throws NullPointerException if either element is null, before the array is wrapped.
     */
    public static <E> ImmutableList<E> of(E e1, E e2) {
        Object[] contents = new Object[]{e1, e2};
        int size = contents.length;
        for(int i = 0; i < size; ++i) {
            if(contents[i] == null) {
                throw new NullPointerException(Strings.concat(20, "at index ", i));
            }
        }
        return construct(contents, 2);
    }

    // Copies into dst starting at the given offset.
    @Override
    public int copyInto(Object[] dst, int offset) {
        int size = this.size();
        for(int i = 0; i < size; ++i) {
            dst[offset + i] = this.get(i);
        }
        return offset + size;
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@bl.a_2 Object object) {
        return this.indexOf(object) >= 0;
    }

    /**
     * Equal to any List with the same elements in the same order, whatever its class. RandomAccess
     * lists are compared by index, others by iterator.
     */
    @Override
    public final boolean equals(@bl.a_2 Object object) {
        if(object == this) {
            return true;
        } else if(!(object instanceof List)) {
            return false;
        } else {
            List<?> that = (List)object;
            int size = this.size();
            if(size != that.size()) {
                return false;
            }

            if(that instanceof RandomAccess) {
                for(int i = 0; i < size; ++i) {
                    if(!Equivalence.equal(this.get(i), that.get(i))) {
                        return false;
                    }
                }

                return true;
            }

            Iterator<E> iterator = this.iterator();
            Iterator<?> thatIterator = that.iterator();
            while(iterator.hasNext()) {
                if(!thatIterator.hasNext() || !Equivalence.equal(iterator.next(), thatIterator.next())) {
                    return false;
                }
            }

            // The other list must run out at the same point as this one.
            return !thatIterator.hasNext();
        }
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hashCode = 1;

        for(int i = 0; i < size; ++i) {
            // Uses the List.hashCode formula starting from 1, so it matches other lists with the
            // same elements. Hashes 2 and 3 give (31+2)*31+3 = 1026. A null element would throw
            // here.
            hashCode = hashCode * 31 + this.get(i).hashCode();
        }

        return hashCode;
    }

    @Override
    public final Iterator<E> iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator<E> listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableIterator<E> typedListIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableListIterator<E> listIterator(int index) {
        CountryState.checkPositionIndex(index, this.size(), "index");
        // The index is checked against size first. An empty list always gets the one shared
        // iterator.
        return this.isEmpty()?emptyListIterator:new IndexedListIterator(this, index);
    }

    public static <E> ImmutableListBuilder<E> builder() {
        return new ImmutableListBuilder(4, 0);
    }

    public static <E> ImmutableList<E> copyOfArray(E[] contents) {
        // Unlike of, this does no null check on the elements.
        return construct(contents, contents.length);
    }

    public static <E> ImmutableList<E> construct(Object[] contents, int size) {
        // Size 0 always yields the shared EMPTY instance, ignoring the array passed in.
        return (ImmutableList)(size == 0?RegularImmutableList.EMPTY:(ImmutableList<E>) new RegularImmutableList(contents, size));
    }

    @Override
    public final int indexOf(@bl.a_2 Object object) {
        // Null is never found, so both index searches return -1 for it.
        if(object == null) {
            return -1;
        } else {
            int n = this.size();

            for(int i = 0; i < n; ++i) {
                if(object.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final int lastIndexOf(@bl.a_2 Object object) {
        if(object == null) {
            return -1;
        } else {
            // Scans from the end; i falls to -1 when nothing matches.
            int i = this.size() - 1;

            while(true) {
                if(i < 0) {
                    i = -1;
                    break;
                }

                if(object.equals(this.get(i))) {
                    break;
                }

                --i;
            }

            return i;
        }
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        CountryState.checkPositionIndexes(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // The full range returns this list and an empty range returns EMPTY. For size 5,
        // subList(1, 3) is a view with offset 1 and length 2.
        return (ImmutableList)(length == this.size()?this:(length == 0?RegularImmutableList.EMPTY:new ImmutableSubList(this, fromIndex, length)));
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList() {
        super(0);
    }

    public ImmutableList(int unused) {
        super(0);
    }

    static {
        // EMPTY must already exist when this runs; the iterator is fixed at index 0.
        emptyListIterator = new IndexedListIterator(RegularImmutableList.EMPTY, 0);
    }
}
