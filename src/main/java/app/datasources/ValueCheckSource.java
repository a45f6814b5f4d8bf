package app.datasources;

import analytics.Result;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

public interface ValueCheckSource {
    /**
     * Suspending check of value; the Boolean outcome comes wrapped in a Result.
     */
    @m_2
    Object check(@l_2 String value, @l_2 Continuation<? super Result<Boolean>> continuation);
}
