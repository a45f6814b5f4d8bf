/*
 * Base for log sinks: subclasses implement write, and log and logDirect both end in a single write
 * call with the caller's arguments. By default isLoggable accepts every priority and tag.
 */
package logging

abstract class LogTree {

    open fun isLoggable(priority: LogPriority, tag: String?): Boolean {
        return true
    }

    abstract fun write(priority: LogPriority, tag: String?, t: Throwable?, message: String?)

    fun log(priority: LogPriority, tag: String?, t: Throwable?, message: String?) {
        // The result is not used; the message is always written
        isLoggable(priority, tag)

        write(priority, tag, t, message)
    }

    fun logDirect(priority: LogPriority, tag: String?, t: Throwable?, message: String?) {
        write(priority, tag, t, message)
    }
}
