/*
 * Polls the ActivityManager on a background thread for a not-responding state of this app's own
 * process, and hands each new main-thread stack trace to c_2. start schedules checkAnrs every 500
 * ms. checkAnrs fetches the ActivityManager and passes it to checkProcessErrorStates, which
 * filters the error list by condition and uid. Each entry point returns early when d8.b_2.e is
 * true for this class.
 */
package anr

import a8.c_2
import a8.k_2
import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.g_2
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import n.d0_2
import n.n0_2

@d0_2(d0_2.a_2.LIBRARY_GROUP)
internal object ANRDetector {
    const val pollIntervalMs = 500
    /**
     * Read once, so only error entries that carry this app's uid can match.
     */
    val uid = Process.myUid()
    /**
     * A single thread runs the checks one after another, so lastStack is never written by two
     * checks at once.
     */
    val scheduler = Executors.newSingleThreadScheduledExecutor()
    var lastStack: String? = ""
    val anrCheckTask = Runnable { checkAnrs() }

    fun checkAnrs() {
        if (d8.b_2.e(ANRDetector::class.java)) {
            return
        }
        try {
            val am = g_2.n().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcessErrorStates(am)
        } catch (e: Exception) {
        } catch (t: Throwable) {
            d8.b_2.c(t, ANRDetector::class.java)
        }
    }

    @JvmStatic
    @n0_2
    fun checkProcessErrorStates(am: ActivityManager?) {
        if (d8.b_2.e(ANRDetector::class.java)) {
            return
        }
        try {
            // A null manager, or a null error list when no process is in an error state, ends the
            // check without doing any work.
            for (process in am?.processesInErrorState ?: return) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                    val mainLooper = Looper.getMainLooper()
                    val stackTrace = k_2.g(mainLooper.thread)
                    // Report each distinct main-thread stack trace only once
                    if (stackTrace != lastStack && k_2.k(mainLooper.thread)) {
                        lastStack = stackTrace
                        c_2(process.shortMsg, stackTrace).g()
                    }
                }
            }
        } catch (t: Throwable) {
            d8.b_2.c(t, ANRDetector::class.java)
        }
    }

    @JvmStatic
    @n0_2
    fun start() {
        if (d8.b_2.e(ANRDetector::class.java)) {
            return
        }
        try {
            // There is no initial delay. With a fixed delay, the next check starts 500 ms after
            // the previous one finishes, so slow checks never pile up.
            scheduler.scheduleWithFixedDelay(anrCheckTask, 0, pollIntervalMs.toLong(), TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            d8.b_2.c(t, ANRDetector::class.java)
        }
    }

}
