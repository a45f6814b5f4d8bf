/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 * OtpApiService on the store API: one-time codes sent by e-mail or to the phone (kept in an outbox,
 * as the SMS or e-mail the user would read, see [sent]), their validation (only the last code sent
 * to that e-mail, once), user validation by document and the "does this user exist" check of
 * registration and PIN reset.
 */
package localbackend

import java.security.SecureRandom
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

object OtpRoutes : Routes {
    private const val BASE = "https://store-api.example/app/"

    /** User.extra key: the customer uses the old wallet app and has no PIN of this app yet. */
    const val WALLET_APP = "otp.walletApp"

    /** One code as it left the backend: [to] is the e-mail or phone number it went to. */
    class SentOtp(val email: String, val to: String, val channel: String, val action: String, val code: String) {
        @Volatile var used = false
    }

    private val outboxes = Collections.synchronizedMap(WeakHashMap<BackendState, CopyOnWriteArrayList<SentOtp>>())
    private val random = SecureRandom()

    /** Every code the backend of [state] has sent, oldest first (what the user receives). */
    fun sent(state: BackendState): MutableList<SentOtp> = outboxes.getOrPut(state) { CopyOnWriteArrayList() }

    override fun install(router: Router, state: BackendState) {
        router.get(BASE, "v1/api/validation-user") { validateUser(state, it) }
        // sendOtpCreateUser and sendOtpResetPin: the Action header tells the flows apart.
        router.get(BASE, "v2/api/otp/send") { send(state, it, it.header("Action") ?: "create_user", it.param("channel") ?: "email") }
        router.get(BASE, "v2/api/otp/send/template") { send(state, it, "template:" + it.param("name").orEmpty(), "email") }
        router.get(BASE, "v2/api/otp/validate") { validateOtp(state, it) }
        router.get(BASE, "v1/api/validation-user/exists") { checkUserExists(state, it) }
    }

    private fun send(state: BackendState, call: Call, action: String, channel: String): Reply {
        val email = call.param("email")?.trim()?.lowercase()
        if (email.isNullOrBlank()) return Reply.error(400, "OTP_EMAIL_REQUIRED", "email is required")
        if (action == "forgot_pin" && state.userByEmail(email)?.pin == null) {
            return Reply.error(404, "USER_NOT_FOUND", "No registered user with this e-mail")
        }
        val to = if (channel == "email") email else call.param("phoneNumber")?.takeIf { it.isNotBlank() }
            ?: return Reply.error(400, "OTP_PHONE_REQUIRED", "phoneNumber is required for channel $channel")
        val code = (0 until 6).map { random.nextInt(10) }.joinToString("")
        sent(state) += SentOtp(email, to, channel, action, code)
        return Reply.ok(mapOf(
            "response" to mapOf("code" to "200", "message" to "OK", "description" to "Code sent by $channel to $to"),
            "data" to to,
        ))
    }

    private fun validateOtp(state: BackendState, call: Call): Reply {
        val email = call.param("email")?.trim()?.lowercase()
        val last = sent(state).lastOrNull { it.email == email && !it.used }
        if (last == null || last.code != call.param("otp")) {
            return Reply.error(400, "OTP_INVALID", "The code is not valid or was already used")
        }
        last.used = true
        return Reply.ok(mapOf(
            "response" to mapOf("code" to "200", "message" to "OK", "description" to "Code validated"),
            "data" to last.to,
        ))
    }

    private fun validateUser(state: BackendState, call: Call): Reply {
        val user = state.userByDocument(call.param("identification"))
            ?: return Reply.error(404, "USER_NOT_FOUND", "No customer with this document")
        val type = call.param("identificationType")
        if (!user.email.equals(call.param("email"), ignoreCase = true) || (!type.isNullOrBlank() && type != user.documentType)) {
            return Reply.error(400, "USER_DATA_MISMATCH", "The data does not match the customer's")
        }
        return Reply.ok(mapOf(
            "response" to mapOf(
                "header" to mapOf("code" to "200", "message" to "OK", "description" to "User validated"),
                "data" to user.id,
            ),
        ))
    }

    private fun checkUserExists(state: BackendState, call: Call): Reply {
        val user = state.userByEmail(call.param("email"))
        val phone = call.param("phone")?.filter { it.isDigit() }.orEmpty()
        val areaCode = call.param("areaCode")?.filter { it.isDigit() }.orEmpty()
        val result = when {
            user != null && user.status == "DELETED" -> "USER_DELETED"
            user != null && user.status == "BLOCKED" -> "USER_BLOCKED"
            user != null && user.pin != null -> "USER_ALREADY_REGISTERED"
            user != null && user.extra[WALLET_APP] == true -> "USER_HAS_YP_APP"
            phone.isNotEmpty() && state.users.any { other ->
                other !== user && other.pin != null && other.phone.isNotEmpty() &&
                    (other.phone == phone || areaCode + phone == (state.country(other.countryCode)?.areaCode ?: "") + other.phone)
            } -> "USER_PHONE_ALREADY_REGISTERED"
            else -> "USER_NOT_FOUND"
        }
        return Reply.ok(mapOf("result" to result, "fullName" to user?.let { "${it.firstName} ${it.lastName}".trim() }))
    }
}
