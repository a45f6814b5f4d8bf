package kotlin.collections

import java.util.RandomAccess

/**
 * Read-only view of a movable range of the backing list [c]; the range is set with [d].
 */
internal class c_2<out E>(private val c: List<E>) : AbstractList<E>(), RandomAccess {
    private var d: Int = 0
    private var e: Int = 0

    public override val size: Int
        get() = e

    fun d(fromIndex: Int, toIndex: Int) {
        AbstractList.d(fromIndex, toIndex, c.size)
        this.d = fromIndex
        // e is the length, not the end index. d(2, 5) gives size 3, and get(0) reads c[2].
        this.e = toIndex - fromIndex
    }

    override fun get(index: Int): E {
        AbstractList.b(index, e)
        return c[d + index]
    }
}
