package analytics

import android.os.Bundle
import timber.log.Timber
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implementation of the [AnalyticsEventHandler] interface for logging events to Firebase Analytics.
 *
 * @property firebaseAnalytics An instance of [FirebaseAnalytics] for logging analytic events.
 */
class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) :
    AnalyticsEventHandler {

    /**
     * Sets a Firebase user property.
     */
    override fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * Intentionally does nothing.
     */
    override fun goBack() {
    }

    /**
     * A null bundle logs the event with no parameters.
     */
    override fun logEvent(event: String, bundle: Bundle?) {
        Timber.d("Firebase analytics event: $event")
        firebaseAnalytics.logEvent(event, bundle)
    }
}
