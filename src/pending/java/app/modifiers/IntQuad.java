/*
 * Holds four immutable ints set once by the constructor; each getter returns the matching public
 * final field.
 */
package app.modifiers;

import stability.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class IntQuad {
    public final int getThird() {
        return this.third;
    }

    public final int getFourth() {
        return this.fourth;
    }

    public final int first, second, third, fourth;

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    /**
     * Arguments map in order to first through fourth, with no validation, so any int values are
     * kept exactly as passed.
     */
    public IntQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static final int STABLE = 0;
}
