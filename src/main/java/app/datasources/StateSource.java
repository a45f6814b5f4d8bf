package app.datasources;

import analytics.Result;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

public interface StateSource {
    /**
     * Suspending; the Boolean state comes wrapped in a Result, not bare.
     */
    @m_2
    Object getState(@l_2 Continuation<? super Result<Boolean>> continuation);
}
