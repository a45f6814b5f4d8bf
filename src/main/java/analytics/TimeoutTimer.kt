/*
 * Counts down a timeout given in seconds as a string, calling back with false each second and true
 * at the end.
 */
package analytics

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class TimeoutTimer(val timeout: String, private val callback: (Boolean) -> Unit) {
    /**
     * The timeout string is parsed with toLong at construction, so non-numeric text throws there.
     */
    private val timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(timeout.toLong()), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            invokeCallback(false)
        }

        override fun onFinish() {
            invokeCallback(true)
        }
    }

    fun start() {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }

    private fun invokeCallback(didTimeout: Boolean) {
        callback(didTimeout)
    }
}
