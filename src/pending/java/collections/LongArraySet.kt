/*
 * Keeps distinct Long values in a growable LongArray, found by linear scan over the first count
 * slots. Adding checks contains first and then appends at count through storeAt, which grows the
 * array and extends count. Removing shifts later slots left, so insertion order is kept. Clearing
 * only resets count and leaves old values in the array.
 */
package collections

import kotlin.math.max

class LongArraySet {

    private var count = 0
    private var elements = LongArray(2)


    fun add(l: Long): Boolean {
        if (!contains(l)) {
            storeAt(count, l)
            return true
        }

        return false
    }

    fun offer(l: Long): Boolean {
        return add(l)
    }

    fun clear() {
        count = 0
    }

    fun contains(l: Long): Boolean {
        // Only slots below count are scanned, so values left behind by clear or removeAt are
        // ignored.
        for (i in 0 until count) {
            if (elements[i] == l) return true
        }

        return false
    }

    fun containsValue(l: Long): Boolean {
        return contains(l)
    }

    fun get(i: Int): Long {
        return elements[i]
    }

    fun lastIndex(): Int {
        return count - 1
    }

    fun size(): Int {
        return count
    }

    val isEmpty: Boolean
        get() = count == 0

    fun remove(l: Long): Boolean {
        for (i in 0 until count) {
            if (l == elements[i]) {
                removeAt(i)
                return true
            }
        }

        return false
    }

    fun removeValue(l: Long): Boolean {
        return remove(l)
    }


    fun removeAt(i: Int): Boolean {
        if (i < count) {
            // Shifts every later slot left by one, so with count 3 and i 0, slots 1 and 2 move to
            // 0 and 1.
            for (j in i until count - 1) {
                elements[j] = elements[j + 1]
            }
            count--
            return true
        } else {
            return false
        }
    }

    fun storeAt(index: Int, value: Long) {
        // Grows the backing array when the index lies beyond its end
        if (index >= elements.size) {
            // Growth at least doubles the array; with size 2 and index 2, the new size is max(3,
            // 4) = 4.
            elements = elements.copyOf(max(index + 1, elements.size * 2))
        }
        elements[index] = value
        if (index >= count) {
            count = index + 1
        }
    }

    operator fun set(index: Int, value: Long) {
        storeAt(index, value)
    }
}
