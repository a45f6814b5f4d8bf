/*
 * Reports a pool's capacity, size, reuse count and activity, and provides clear.
 */
package app.scroll;

public interface SlotPool {
    int getCapacity();

    int getReuseCount();

    int getSize();

    boolean isActive();

    void clear();
}
