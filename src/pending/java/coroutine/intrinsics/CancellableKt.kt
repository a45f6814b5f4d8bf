/*
 * Starts or resumes coroutines through their interceptor in cancellable mode, and reports any
 * throwable raised while starting to a continuation as a failure. resumeWithException both resumes
 * with the failure and rethrows it. As a result, each catch block here notifies the completion or
 * caller and then passes the same throwable up to its own caller.
 */
package coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

public fun Continuation<*>.resumeWithException(e: Throwable) {
    resumeWith(Result.failure(e))
    // Because of the rethrow, a call to this never returns normally.
    throw e
}

public fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation is passed through unchanged; the null default adds no handler.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

public fun Continuation<Unit>.resumeCancellableWithUnit(caller: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // The failure goes to caller, not to the receiver continuation that failed to resume.
        caller.resumeWithException(e)
    }
}

public inline fun Continuation<*>.runCancellable(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        this.resumeWithException(e)
    }
}
