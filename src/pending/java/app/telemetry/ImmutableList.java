/*
 * A read-only List that takes its elements only from size() and get(int), with membership,
 * equality, hashing, searches and copying all built on those two. Every mutator throws
 * UnsupportedOperationException. Empty results reuse RegularImmutableList.EMPTY, and an empty list
 * hands out the shared EMPTY iterator. iterator(), listIterator() and listIteratorFromStart() all
 * go through listIterator(int), which validates the position before it wraps the list in a
 * ReversedListView.
 */
package app.telemetry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import javax.annotation.CheckForNull;

/**
 * An immutable, random-access list.
 */
public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  /**
   * Shared by every empty list, so listIterator allocates nothing for them.
   */
  public static final ImmutableListIterator EMPTY = new ReversedListView(RegularImmutableList.EMPTY, 0);

  public ImmutableList() {
    super(0);
  }

  /**
   * A count of zero returns the shared empty list instead of a new one.
   */
  public static ImmutableList constructor(Object[] objectArr, int i) {
    if (i == 0) {
      return RegularImmutableList.EMPTY;
    }
    return new RegularImmutableList(objectArr, i);
  }

  public static ImmutableList of(Object obj, Object obj2) {
    Object[] objArr = {obj, obj2};
    // Null elements are rejected.
    for (int i = 0; i < 2; i++) {
      if (objArr[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return constructor(objArr, 2);
  }

  @Override
  public final ImmutableListIterator listIterator(int i) {
    // Valid positions run from 0 to size inclusive. For size 3, positions 0 to 3 pass, and
    // listIterator(4) throws with "index (4) must be in [0, 3]".
    if (i < 0 || i > size()) {
      throw new IndexOutOfBoundsException("index (" + i + ") must be in [0, " + size() + "]");
    }
    // The bounds check runs first, so an empty list still rejects every index except 0 before it
    // returns the shared iterator.
    if (isEmpty()) {
      return EMPTY;
    }
    return new ReversedListView(this, i);
  }

  @Override
  @Deprecated
  public final void add(int i, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(int i, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(@CheckForNull Object obj) {
    // Goes through indexOf, so null is never contained.
    return indexOf(obj) >= 0;
  }

  /**
   * Writes the elements into objArr starting at position i and returns the next free position.
   * Size 3 at offset 2 fills slots 2, 3 and 4 and returns 5. The caller must size the array,
   * because a slot past its end throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public int copyIntoArray(Object[] objArr, int i) {
    int size = size();
    int i2 = 0;
    while (i2 < size) {
      objArr[i + i2] = get(i2);
      i2++;
    }
    return i + size;
  }

  @Override
  public final boolean equals(@CheckForNull Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof List) {
      List list = (List) obj;
      // Sizes are compared first, so lists of different lengths never reach the element
      // comparison.
      if (size() != list.size()) {
        return false;
      }
      // Random-access lists compare by index; others walk two iterators, which must end together.
      if (list instanceof RandomAccess) {
        for (int i = 0; i < size(); i++) {
          if (!IsQRPayAvailableUseCase.equal(get(i), list.get(i))) {
            return false;
          }
        }
        return true;
      }
      Iterator it = iterator();
      Iterator it2 = list.iterator();
      while (it.hasNext()) {
        if (!it2.hasNext() || !IsQRPayAvailableUseCase.equal(it.next(), it2.next())) {
          return false;
        }
      }
      if (!it2.hasNext()) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int size = size();
    int i = 1;
    // This is the List.hashCode recurrence starting from 1. Element hashes 2 and 3 give
    // (31+2)*31+3 = 1026, matching any other list of the same elements, as equals requires.
    // Overflow wraps as ordinary int arithmetic.
    for (int i2 = 0; i2 < size; i2++) {
      i = (i * 31) + get(i2).hashCode();
    }
    return i;
  }

  @Override
  public final UnmodifiableListIterator listIteratorFromStart() {
    return listIterator(0);
  }

  @Override
  public final int indexOf(@CheckForNull Object obj) {
    // Null is never found, so indexOf, lastIndexOf and contains all report it absent. Other
    // objects are compared with obj.equals(element), and the first match wins.
    if (obj == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (obj.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(@CheckForNull Object obj) {
    if (obj == null) {
      return -1;
    }
    // Walks down from the last index, so a duplicate reports its highest position. In [a, b, a],
    // lastIndexOf(a) is 2 while indexOf(a) is 0.
    for (int size = size() - 1; size >= 0; size--) {
      if (obj.equals(get(size))) {
        return size;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  @Deprecated
  public final Object remove(int i) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int i, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableList subList(int i, int i2) {
    // The full range returns this list and an empty range the shared empty list; subList(1, 4)
    // gives a view at offset 1 with length 3.
    Preconditions.checkRange(i, i2, size());
    int i3 = i2 - i;
    if (i3 == size()) {
      return this;
    }
    if (i3 == 0) {
      return RegularImmutableList.EMPTY;
    }
    return new SubListView(this, i, i3);
  }

  /**
   * Hands the caller's array and its full length to constructor without the null check that of
   * performs. A zero-length array gives the shared empty list.
   */
  public static ImmutableList copyOf(Object[] objArr) {
    return constructor(objArr, objArr.length);
  }

  public ImmutableList(int i) {
    super(0);
  }
}
