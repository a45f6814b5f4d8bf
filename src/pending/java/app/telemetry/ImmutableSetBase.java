/*
 * Abstract base for read-only sets built on ImmutableCollection. It supplies Set equality,
 * delegates hashing to SetUtils.hashCodeOf and iteration to the subclass's createIterator, and
 * lazily builds a list view that it caches in asListCache.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    @bl.a_2
    public transient ImmutableList asListCache;

    public ImmutableSetBase() {
        super(0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(@bl.a_2 Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (!(obj instanceof Set)) {
                return false;
            }
            Set<?> set = (Set) obj;
            try {
                if (size() != set.size() || !containsAll(set)) {
                    equal = false;
                }
                return equal;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        return SetUtils.hashCodeOf(this);
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return createIterator();
    }

    public final ImmutableList asList() {
        // The list is built on the first call and reused afterward. The field is transient, so
        // after Java deserialization it is null and is rebuilt on demand.
        ImmutableList immutableList = this.asListCache;
        if (immutableList == null) {
            ImmutableList createAsList = createAsList();
            this.asListCache = createAsList;
            return createAsList;
        }
        return immutableList;
    }

    public ImmutableList createAsList() {
        return ImmutableList.copyOf(toArray(ImmutableCollection.EMPTY_ARRAY));
    }

    @Override
    public abstract ReadOnlyIterator createIterator();

    public ImmutableSetBase(int i) {
        super(0);
    }
}
