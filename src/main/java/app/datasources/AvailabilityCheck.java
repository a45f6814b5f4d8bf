package app.datasources;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

public interface AvailabilityCheck {
    /**
     * Suspending; the Object return is the Boolean or the suspension marker.
     */
    @m_2
    Object isAvailable(@l_2 Continuation<? super Boolean> continuation);
}
