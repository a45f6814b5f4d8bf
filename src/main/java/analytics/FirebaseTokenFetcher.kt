/*
 * Suspends until Firebase Messaging returns the registration token, logs it and returns it; if the
 * task fails, await rethrows its exception.
 */
package analytics

import logging.Logger
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FirebaseTokenFetcher @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging
) : StringFetcher {

    override suspend fun fetchString(): String {
        val firebaseToken = firebaseMessaging.token.await()
        Logger.info("Firebase notification token: $firebaseToken")
        return firebaseToken
    }
}
