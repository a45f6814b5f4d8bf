package analytics;

import bo.l_2;

import kotlin.coroutines.Continuation;

/**
 * The String may come back directly or later through the continuation.
 */
public interface StringFetcher {
    @bo.m_2
    Object fetchString(@l_2 Continuation<? super String> continuation);

}
