package app.factory;

import bo.l_2;
import bo.m_2;

import kotlin.coroutines.Continuation;

public interface TimestampStore {
    /**
     * Suspending remove by timestamp alone. It returns a Boolean or the coroutine suspension
     * marker.
     */
    @m_2
    Object remove(long ts, @l_2 Continuation<? super Boolean> continuation);
}
