/*
 * A sealed set of states for one request, so a when over it can cover every case without an else
 * branch; only Error carries data, its message.
 */
package common

/** State of a request that a screen waits for: running, done, failed, or refused for the session. */
sealed class RequestState {
    object Loading : RequestState()

    object Success : RequestState()

    data class Error(val message: String) : RequestState()

    object Unauthorized : RequestState()
}
