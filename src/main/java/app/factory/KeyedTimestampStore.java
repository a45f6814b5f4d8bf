package app.factory;

import bo.l_2;
import bo.m_2;

import kotlin.coroutines.Continuation;

public interface KeyedTimestampStore {
    /**
     * Suspending store of a timestamp under a key. The Object result is a Boolean or the
     * suspension marker.
     */
    @m_2
    Object store(long ts, @l_2 String key, @l_2 Continuation<? super Boolean> continuation);
}
