package app.scroll;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Read and scroll access to the position of a lazy layout.
 */
public interface ScrollPosition {
    /**
     * Estimates the position as if every item spanned 500 units.
     */
    default float getPosition() {
        // Example: first index 3 with offset 120 gives 3 * 500 + 120 = 1620.
        int offset = getItemOffset();
        return getFirstIndex() * 500 + offset;
    }

    /**
     * Returns the position, plus 100 when more content follows.
     */
    default float getMaxPosition() {
        // The 100 margin is added only while hasMore is true; at the end both values are equal.
        return hasMore() ? getPosition() + 100 : getPosition();
    }

    boolean hasMore();

    int getItemOffset();

    int getFirstIndex();

    @Nullable
    Object scrollToIndex(int index, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object scrollByAmount(float amount, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Z1.b_2 getInfo();
}
