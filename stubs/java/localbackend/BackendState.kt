/*
 * Part of the local backend stand-in (see LocalBackend.kt): the data it keeps in memory, shared by
 * all groups of endpoints. A group keeps what only it needs in its own file.
 */
package localbackend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendState {
    /** Countries the CMS lists; a country is offered when [Country.enabled]. */
    val countries = CopyOnWriteArrayList(
        listOf(
            Country("SV", "El Salvador", "503", "####-####", "es-SV", "USD", "$"),
            Country("GT", "Guatemala", "502", "####-####", "es-GT", "GTQ", "Q"),
            Country("HN", "Honduras", "504", "####-####", "es-HN", "HNL", "L"),
            Country("JM", "Jamaica", "1876", "###-####", "en-JM", "JMD", "$", enabled = false),
        )
    )

    /** The CMS's app configuration: ConfigurationKey -> ConfigurationValue. */
    val configuration = ConcurrentHashMap(
        mapOf(
            "timeoutWorkflowResponse" to "300",
            "logoutTime" to "600",
            "countdownLogout" to "30",
            "currencySymbol" to "$",
            "carouselTransition" to "5",
            "app.register.name.regex" to "^[A-Za-zÁÉÍÓÚáéíóúÑñ ]+$",
            "savingSignature" to "true",
            "minimumPayment" to "1.0",
            "currencyCode" to "USD",
        )
    )

    val users = CopyOnWriteArrayList<User>()

    /** Access tokens issued by the sign-in and token endpoints, and whom they were issued to. */
    val tokens = ConcurrentHashMap<String, User>()

    fun issueToken(user: User): String = "at-" + UUID.randomUUID().toString().also { tokens["at-$it"] = user }

    /** The user whose access token the call carries, if any. */
    fun userFor(call: Call): User? = call.bearer?.let { tokens[it] }

    fun userByDocument(document: String?): User? = users.firstOrNull { document != null && it.documentNumber == document }
    fun userByEmail(email: String?): User? = users.firstOrNull { email != null && it.email.equals(email, ignoreCase = true) }
    fun userByPhone(phone: String?): User? = users.firstOrNull { phone != null && it.phone == phone }
    fun userByCustomerId(id: String?): User? = id?.trim()?.toIntOrNull()?.let { n -> users.firstOrNull { it.customerId == n } }

    fun country(code: String?): Country? = countries.firstOrNull { it.code.equals(code, ignoreCase = true) }
}

class Country(
    val code: String,
    val name: String,
    val areaCode: String,
    val phoneMask: String,
    val locale: String,
    val currencyCode: String,
    val currencySymbol: String,
    var enabled: Boolean = true,
)

/** A customer of the backend, from registration on. */
class User(
    var documentNumber: String,
    var documentType: String = "DUI",
    var email: String = "",
    var phone: String = "",
    var countryCode: String = "SV",
    var firstName: String = "",
    var lastName: String = "",
) {
    val id: String = UUID.randomUUID().toString()

    /** The numeric customer id the app sends back as customerId (Int or String), derived from [id]. */
    val customerId: Int = (id.hashCode() and 0x3fffffff) + 1

    /** The PIN that registration or a reset set; sign-in checks it. */
    var pin: String? = null

    /** Account status as the app reads it ("ACTIVE", "DELETED", ...). */
    var status: String = "ACTIVE"

    /** The credit line, once one is approved. */
    var creditLine: CreditLine? = null

    /** What a group of endpoints keeps about this user and no other group reads. */
    val extra = ConcurrentHashMap<String, Any>()
}

/** Amounts in the country's currency; [used] goes up with each purchase and down with each payment. */
class CreditLine(var limit: Double, var used: Double = 0.0) {
    val available: Double get() = limit - used
    val purchases = CopyOnWriteArrayList<Movement>()
    val payments = CopyOnWriteArrayList<Movement>()
}

class Movement(
    val amount: Double,
    val description: String,
    val instalments: Int = 1,
    val date: String = java.time.LocalDate.now().toString(),
) {
    val id: String = UUID.randomUUID().toString()
}
