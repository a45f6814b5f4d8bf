/*
 * Maps several naming styles onto Timber's levels, so callers need no Timber import.
 */
package logging

import timber.log.Timber

/**
 * The app's logging facade; every call goes to Timber, which writes to the trees planted at start.
 */
object Logger {

    /** Callers also reach the same calls through Logger.tree. */
    val tree: Logger get() = this

    /**
     * log and info both write at info level, d and debug at debug level, e and error at error
     * level.
     */
    fun log(msg: String) = Timber.i(msg)

    fun d(msg: String) = Timber.d(msg)

    fun debug(msg: String) = Timber.d(msg)

    fun info(msg: String) = Timber.i(msg)

    fun e(msg: String) = Timber.e(msg)

    fun error(msg: String) = Timber.e(msg)

    fun error(t: Throwable?, msg: String) = Timber.e(t, msg)

    /**
     * Logs the throwable with no message of its own.
     */
    fun logException(t: Throwable) = Timber.e(t)
}
