/*
 * Cancellation that carries an int priority and an animation state, both fixed when it is
 * constructed, for the code that catches it.
 */
package app.scroll;

import B0.m_2;
import B0.o_2;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

/**
 * Extends CancellationException, which Kotlin coroutines treat as normal cancellation rather than
 * failure.
 */
public final class ScrollCancellationException extends CancellationException {
    @NotNull
    public final m_2<Float, o_2> animationState;
    public final int priority;

    public ScrollCancellationException(int priority, @NotNull m_2<Float, o_2> animationState) {
        this.priority = priority;
        this.animationState = animationState;
    }

    public final int getPriority() {
        return this.priority;
    }

    @NotNull
    public final m_2<Float, o_2> getAnimationState() {
        return this.animationState;
    }
}
