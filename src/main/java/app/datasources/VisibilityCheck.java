package app.datasources;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

public interface VisibilityCheck {
    /**
     * Suspending: returns the Boolean, or the suspension marker if suspended.
     */
    @m_2
    Object isVisible(@l_2 Continuation<? super Boolean> continuation);
}
