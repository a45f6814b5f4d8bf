package app.factory;

import bo.l_2;
import bo.m_2;

import kotlin.coroutines.Continuation;

public interface EligibilityCheck {
    /**
     * Suspending call seen from Java: it returns either the Boolean or the coroutine suspension
     * marker.
     */
    @m_2
    Object isEligible(@l_2 Continuation<? super Boolean> continuation);
}
