package app.datasources;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

public interface EnabledCheck {
    /**
     * Suspending: Object is the Boolean answer or the suspension marker.
     */
    @m_2
    Object isEnabled(@l_2 Continuation<? super Boolean> continuation);
}
