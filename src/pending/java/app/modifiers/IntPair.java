/*
 * Holds two immutable ints set once by the constructor; the getters return the same public final
 * fields.
 */
package app.modifiers;

import stability.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class IntPair {
    public final int first, second;

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    /**
     * Stores the arguments as given, with no range checks, so negative or zero values are kept
     * unchanged.
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static final int STABLE = 0;
}
