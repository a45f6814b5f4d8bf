package app.datasources;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

public interface TokenSource {
    /**
     * Suspending: returns the token String, or the suspension marker when suspended.
     */
    @m_2
    Object getToken(@l_2 Continuation<? super String> continuation);
}
