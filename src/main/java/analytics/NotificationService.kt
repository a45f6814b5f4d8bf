/*
 * Relays push notifications to observers through a LiveData and keeps one pending deeplink event
 * in the emma_preferences file, translating it into an in-app navigation URI on read. saveDeeplink
 * writes the event, getDeeplink maps it, and clearDeeplink blanks both keys so a later read yields
 * an empty string. One process-wide instance lives in the companion and is created or dropped
 * through ServiceHolder.
 */
package analytics

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification

class NotificationService {

    private val notifications: MutableLiveData<PushNotification> = MutableLiveData()

    fun getNotifications(): LiveData<PushNotification> {
        return notifications
    }

    /**
     * If several posts land before the main thread runs, observers see only the last one.
     */
    fun postNotification(data: PushNotification) {
        // Handed on to the main thread: the messaging service posts from FCM's worker thread.
        notifications.postValue(data)
    }

    /**
     * A null data removes DEEPLINK_DATA, since SharedPreferences treats putString with null as
     * remove.
     */
    fun saveDeeplink(context: Context, event: String, data: String? = null) {
        val sharedPreferences = context.getSharedPreferences(
            "emma_preferences", Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("DEEPLINK", event)
        editor.putString("DEEPLINK_DATA", data)
        editor.apply()
        editor.apply()
    }

    fun clearDeeplink(context: Context) {
        val sharedPreferences = context.getSharedPreferences(
            "emma_preferences", Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        editor.putString("DEEPLINK","")
        editor.putString("DEEPLINK_DATA", "")
        editor.apply()
        editor.apply()
    }


    /**
     * For R2P the stored data becomes a path segment: data "X" gives ".../lanriRenEmmaFragment/X/"
     * followed by NotificationIdentifier.R2P, and missing data leaves that segment empty.
     */
    fun getDeeplink(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(
            "emma_preferences", Context.MODE_PRIVATE
        )
        // A missing event, an unknown event or IXSAFEN_STATUS yields an empty string.
        when (sharedPreferences.getString("DEEPLINK", "")) {
            "CREDIT_STATUS",
            "R2P_DENIED",
            "CLIENT_IN_ARREARS",
            "SIGN_DOC" ->
                return "android-app://home.wallet.example/homeCreditLineFragment"

            "R2P" ->
                return "android-app://installments.payment.wallet.example/lanriRenEmmaFragment/" +
                        "${context.getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)
                            .getString("DEEPLINK_DATA", "")}/${NotificationIdentifier.R2P}"

            "FEES_CALCULATION" ->
                return "android-app://installments.payment.wallet.example/lanriRenEmmaFragment"

            "IXSAFEN_STATUS" -> return ""

        }

        return ""
    }


    companion object {
        val holder = ServiceHolder()

        fun getInstance(): NotificationService = holder.getInstance()
        private var instance: NotificationService? = null
    }

    class ServiceHolder {
        fun getInstance(): NotificationService {
            if (instance == null) {
                instance = NotificationService()
            }
            return instance!!
        }

        /**
         * The next getInstance then builds a fresh service, whose LiveData has none of the old
         * observers.
         */
        fun clearInstance() {
            instance = null
        }
    }
}
