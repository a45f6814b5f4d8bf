/*
 * Wraps one AppEventsLogger so callers log plain events and events with a value through the same
 * instance. Both methods forward their arguments unchanged.
 */
package analytics2

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/**
 * Logs the app's Facebook App Events ("NewEmma_*", purchases) through one [AppEventsLogger].
 */
class AnalyticsLogger(private val appEventsLogger: AppEventsLogger) {

    fun logEvent(eventName: String, parameters: Bundle?) {
        appEventsLogger.logEvent(eventName, parameters)
    }

    /**
     * Logs an event that carries a value to sum, such as the amount of a purchase.
     */
    fun logValue(eventName: String, valueToSum: Double, parameters: Bundle?) {
        // The parameters may be null, in which case the event is sent with only its name and
        // valueToSum.
        appEventsLogger.logEvent(eventName, valueToSum, parameters)
    }
}
