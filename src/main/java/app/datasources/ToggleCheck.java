package app.datasources;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

public interface ToggleCheck {
    /**
     * Suspending: returns the Boolean, or the suspension marker if suspended.
     */
    @m_2
    Object isToggled(@l_2 Continuation<? super Boolean> continuation);
}
