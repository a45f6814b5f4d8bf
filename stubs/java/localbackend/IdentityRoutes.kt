/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 */
package localbackend

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import localbackend.CustomerData.fail
import localbackend.CustomerData.file

/** KycApiService (app.vellelix), on the store API (StoreApiModule) and csrep (CsrepApiModule). */
object IdentityRoutes : Routes {
    private val BASES = listOf("https://store-api.example/app/", "https://csrep.example/")

    /** The identity documents the check accepts, per country (the backend's catalogue). */
    private val DOCUMENTS = mapOf(
        "SV" to listOf("DUI" to "national_identity_card", "Pasaporte" to "passport"),
        "GT" to listOf("DPI" to "national_identity_card", "Pasaporte" to "passport"),
        "HN" to listOf("DNI" to "national_identity_card", "Pasaporte" to "passport"),
        "JM" to listOf("TRN" to "national_identity_card", "Passport" to "passport", "Driver's licence" to "driving_licence"),
    )

    /** What each identity status tells the customer. */
    private val STATUS_TEXT = mapOf(
        "PENDANT" to ("Validación pendiente" to "Aún no has validado tu identidad"),
        "IN_PROGRESS" to ("Validación en proceso" to "Estamos validando tu identidad"),
        "APPROVED" to ("Identidad validada" to "Tu identidad fue validada"),
        "WARNING" to ("Revisión de identidad" to "Los datos del documento no coinciden con tu registro"),
        "AGE_VALIDATION_NOT_APPROVED" to ("Edad no validada" to "Debes ser mayor de edad para solicitar tu crédito"),
    )

    override fun install(router: Router, state: BackendState) {
        val applicants = ConcurrentHashMap<String, Map<String, Any?>>()
        for (base in BASES) install(router, state, base, applicants)
    }

    private fun install(router: Router, state: BackendState, base: String, applicants: MutableMap<String, Map<String, Any?>>) {
        router.post(base, "applicants") { call ->
            val body = call.json()
            val first = body.str("first_name").orEmpty()
            val last = body.str("last_name").orEmpty()
            if (first.isBlank() && last.isBlank()) return@post fail(400, "first_name or last_name is required")
            val user = state.userFor(call)
            val id = UUID.randomUUID().toString()
            user?.let { file(it).applicantId = id; file(it).applicantName = "$first $last".trim() }
            val applicant = mapOf(
                "id" to id, "created_at" to java.time.Instant.now().toString(), "sandbox" to false,
                "first_name" to first, "last_name" to last, "email" to user?.email,
                "dob" to user?.let { file(it).dateOfBirth }, "delete_at" to null, "href" to "/applicants/$id",
                "address" to null, "id_numbers" to listOfNotNull(user?.documentNumber),
            )
            applicants[id] = applicant
            Reply.ok(applicant)
        }

        router.get(base, "v2/api/ixsafen/sdk-token") { call ->
            val user = state.userByEmail(call.param("email")) ?: return@get fail(404, "No customer with this e-mail")
            sdkToken(user, call.param("bundleId"))
        }

        router.get(base, "v1/api/ixsafen/sdk-token") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@get fail(404, "Customer not found")
            sdkToken(user, call.param("bundleId"))
        }

        router.get(base, "v1/api/strapi/document-ixsafen") { call ->
            val country = call.country ?: state.userFor(call)?.countryCode ?: "SV"
            val documents = DOCUMENTS[country.uppercase()] ?: return@get fail(404, "No identity documents for $country")
            Reply.ok(mapOf("response" to mapOf(
                "header" to mapOf("code" to "200", "message" to "OK"),
                "data" to documents.map { (name, kind) ->
                    mapOf(
                        "nameIxsafen" to name, "slug" to name.lowercase().replace(Regex("[^a-z0-9]+"), "-"),
                        "ixsafenHomologation" to kind, "media" to "https://media.example/documents/$kind.png",
                    )
                },
            )))
        }

        router.get(base, "v2/api/ixsafen/record/status") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@get fail(404, "Customer not found")
            Reply.ok(status(file(user).kycStatus ?: "PENDANT"))
        }

        // Resolves the check the SDK ran: the document's names must match the customer's.
        router.get(base, "v1/api/ixsafen/status-resolver") { call ->
            val user = state.userByEmail(call.param("email")) ?: return@get fail(404, "No customer with this e-mail")
            val file = file(user)
            if (file.kycStatus == null) return@get fail(409, "No identity validation was started")
            if (file.kycStatus == "IN_PROGRESS") {
                val registered = "${user.firstName} ${user.lastName}".trim()
                file.kycStatus = if (file.applicantName == null || registered.isBlank() ||
                    file.applicantName.equals(registered, ignoreCase = true)) "APPROVED" else "WARNING"
            }
            Reply.ok(status(file.kycStatus!!))
        }

        router.get(base, "v2/api/users/info") { call ->
            val user = state.userByEmail(call.param("email")) ?: return@get fail(404, "No customer with this e-mail")
            val kyc = file(user).kycStatus
            Reply.ok(mapOf(
                "onboardingProcess" to mapOf("status" to CustomerData.process(user)),
                "ixsafen" to kyc?.let { status(it) },
                "creditRequest" to CustomerData.creditRequestJson(user),
                "customers" to listOf(CustomerData.customerJson(state, user)),
            ))
        }

        router.post(base, "v3/api/record/credit/payment") { call ->
            val user = state.userByDocument(call.json().str("identificationId")) ?: return@post fail(404, "Customer not found")
            val c = CustomerData.currency(state, user)
            Reply.ok(mapOf(
                "id" to user.customerId,
                "payments" to user.creditLine?.payments.orEmpty().map { m ->
                    mapOf(
                        "commercialName" to m.description, "invoiceDate" to m.date, "loanAmount" to m.amount,
                        "termLimits" to mapOf("minimumTerm" to 1, "maximumTerm" to m.instalments),
                        "disbursementDetails" to null,
                        "installmentsTerms" to listOf(mapOf(
                            "term" to m.instalments,
                            "details" to listOf(listOf(
                                CustomerData.amount(c, "installment", m.amount / m.instalments),
                                CustomerData.amount(c, "total", m.amount),
                            )),
                        )),
                        "productDetail" to listOf(mapOf(
                            "UPC" to "", "description" to m.description, "priceTax" to 0.0, "quantity" to 1,
                            "sku" to "PAYMENT", "unitDiscount" to 0.0, "unitPrice" to m.amount,
                        )),
                        "requestId" to m.id, "referenceId" to m.id,
                    )
                },
            ))
        }
    }

    private fun sdkToken(user: User, bundleId: String?): Reply {
        if (bundleId.isNullOrBlank()) return fail(400, "bundleId is required")
        val file = file(user)
        val applicant = file.applicantId ?: UUID.randomUUID().toString()
        if (file.kycStatus != "APPROVED") file.kycStatus = "IN_PROGRESS"
        return Reply.ok(mapOf("token" to "sdk-$bundleId-" + UUID.randomUUID(), "applicant_id" to applicant))
    }

    private fun status(name: String): Map<String, String> {
        val (title, message) = STATUS_TEXT[name] ?: (name to name)
        return mapOf("status" to name, "title" to title, "message" to message)
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
