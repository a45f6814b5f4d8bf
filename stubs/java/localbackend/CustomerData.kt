/*
 * Part of the local backend stand-in (see LocalBackend.kt): what the customer, identity, credit
 * and card endpoints keep about a user (in User.extra) and the helpers they share.
 */
package localbackend

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object CustomerData {
    /** One user's onboarding and credit file. */
    class CreditFile {
        var dateOfBirth = ""
        var type = ""
        var firebaseToken = ""
        var salesCustomerId = UUID.randomUUID().toString()

        /** Identity check: null (not started), IN_PROGRESS (SDK token given), then a final status. */
        var kycStatus: String? = null
        var applicantId: String? = null
        var applicantName: String? = null

        /** The credit questions record (PUT v1/api/creditrequestrecord). */
        var record: CreditRecord? = null

        /** The credit request (POST v1/api/creditrequest, line evaluation). */
        var request: CreditRequestState? = null

        val paymentLinks = CopyOnWriteArrayList<PaymentLink>()

        /** The card PIN set through v1/card-pin. */
        var cardPin: String? = null

        /** A customer of the credit card product: the onboarding state is COMPLETED_EMC. */
        var cardCustomer = false
    }

    class CreditRecord(val id: Int, var textJson: String, var complete: Boolean, var step: Int) {
        val createdAt: String = java.time.LocalDateTime.now().toString()
    }

    class CreditRequestState(val id: String, val businessKey: String) {
        /** IN_PROCESS, APPROVED or REJECTED. */
        var resultRequest = "IN_PROCESS"

        /** LINE_EVALUATION, SIGN_DOC, ACTIVE or REJECTED (the app's EnumCreditRequest). */
        var subStatus = "LINE_EVALUATION"
        var limit = 0.0
        var maxTerm = 12
        val signed = CopyOnWriteArrayList<String>()

        /** The handwritten signature the documents were signed with (PNG bytes). */
        var signature: ByteArray? = null
    }

    class PaymentLink(val invoice: String, val amount: Double, val url: String) {
        var status = "CREATED"
    }

    private var recordIds = 1000

    fun file(user: User): CreditFile = user.extra.getOrPut("creditFile") { CreditFile() } as CreditFile

    fun nextRecordId(): Int = synchronized(this) { ++recordIds }

    fun userByCreditRequest(state: BackendState, id: String?): User? =
        state.users.firstOrNull { id != null && file(it).request?.id == id }

    /** Phone as stored, or with the country's area code in front. */
    fun userByAnyPhone(state: BackendState, phone: String?): User? = state.userByPhone(phone)
        ?: state.users.firstOrNull { phone != null && (state.country(it.countryCode)?.areaCode + it.phone) == phone.removePrefix("+") }

    /** The onboarding step the app's OnboardingProcessState knows, derived from the file. */
    fun process(user: User): String {
        val file = file(user)
        val request = file.request
        return when {
            file.cardCustomer && user.creditLine != null -> "COMPLETED_EMC"
            request?.subStatus == "ACTIVE" || (request == null && user.creditLine != null) -> "COMPLETED"
            request != null -> "CREDIT_REQUEST_IN_PROCESS"
            user.extra["prequalification"] == "Rejected" -> "PREQUALIFICATION_REJECTED"
            file.record != null -> "CREDIT_QUESTION"
            file.kycStatus == "IN_PROGRESS" && file.applicantId != null -> "IXSAFEN_VALIDATION_IN_PROCESS"
            file.kycStatus == "IN_PROGRESS" -> "IXSAFEN_SDK_TOKEN_GENERATED"
            file.kycStatus != null -> "IXSAFEN_VALIDATION_FINISHED"
            else -> "REGISTERED_USER"
        }
    }

    /** An error the app's ErrorResponse reads by generalResponse, errorMessage and title. */
    fun fail(code: Int, text: String, title: String? = null): Reply = Reply.status(
        code,
        mapOf(
            "errorMessage" to text,
            "title" to title,
            "generalResponse" to listOf(mapOf("responseCode" to code.toString(), "responseDescription" to text)),
        ),
    )

    fun currency(state: BackendState, user: User): Country = state.country(user.countryCode) ?: state.countries.first()

    fun format(country: Country, amount: Double): String =
        country.currencySymbol + DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(amount)

    /** The app's amount object (name, value, amount, type, locale). */
    fun amount(country: Country, name: String?, amount: Double) = mapOf(
        "name" to name, "value" to format(country, amount), "amount" to amount,
        "type" to "currency", "locale" to country.locale,
    )

    fun customerJson(state: BackendState, user: User): Map<String, Any?> {
        val file = file(user)
        return mapOf(
            "customerDetail" to mapOf(
                "countryId" to user.countryCode,
                "id" to user.customerId,
                "dateOfBirth" to file.dateOfBirth,
                "fullName" to "${user.firstName} ${user.lastName}".trim(),
                "email" to listOf(mapOf("emailDetail" to user.email, "principal" to true)),
                "identification" to listOf(mapOf("identificationId" to user.documentNumber, "identificationType" to user.documentType)),
                "phone" to listOf(
                    mapOf(
                        "phoneNumber" to user.phone,
                        "phoneAreaCode" to (state.country(user.countryCode)?.areaCode ?: ""),
                        "phoneType" to "0a69685c-a5be-4cc1-9317-1eadbe3d5de8",
                    )
                ),
                "type" to file.type,
                "tokenHash" to file.firebaseToken,
                "firstName" to user.firstName,
                "lastName" to user.lastName,
                "salesCustomerId" to file.salesCustomerId,
            )
        )
    }

    /** The common CreditRequest block (customerId, creditRequestId, resultRequest, subStatus). */
    fun creditRequestJson(user: User): Map<String, Any?> {
        val request = file(user).request
        return mapOf(
            "customerId" to user.customerId.toString(),
            "creditRequestId" to (request?.id ?: ""),
            "resultRequest" to (request?.resultRequest ?: ""),
            "subStatus" to (request?.subStatus ?: ""),
        )
    }

    /** Starts the credit request from the user's record, or returns the open one. */
    fun openRequest(user: User): CreditRequestState {
        val file = file(user)
        file.request?.takeIf { it.resultRequest != "REJECTED" }?.let { return it }
        return CreditRequestState(UUID.randomUUID().toString(), "BK-" + System.currentTimeMillis()).also { file.request = it }
    }

    /**
     * Line evaluation: the declared monthly income (an answer whose identifier names income,
     * salary or ingreso) gives a line of 1.5 incomes, in steps of 50, up to 5000; an income under
     * 300 is rejected. With no income declared the line is the entry line of 500.
     */
    fun evaluate(user: User, textJson: String): CreditRequestState {
        val request = openRequest(user)
        val income = declaredIncome(textJson)
        if (income != null && income < 300.0) {
            request.resultRequest = "REJECTED"
            request.subStatus = "REJECTED"
            return request
        }
        val limit = if (income == null) 500.0 else minOf(5000.0, Math.floor(income * 1.5 / 50) * 50)
        request.resultRequest = "APPROVED"
        request.subStatus = "SIGN_DOC"
        request.limit = limit
        request.maxTerm = if (limit >= 2000) 24 else 12
        user.creditLine = user.creditLine ?: CreditLine(limit)
        return request
    }

    private val incomeKey = Regex("(?i)income|ingreso|salar")

    fun declaredIncome(textJson: String): Double? {
        val root = try {
            com.google.gson.JsonParser.parseString(textJson)
        } catch (e: Exception) {
            return null
        }
        fun walk(element: com.google.gson.JsonElement): Double? = when {
            element.isJsonArray -> element.asJsonArray.firstNotNullOfOrNull { walk(it) }
            element.isJsonObject -> {
                val obj = element.asJsonObject
                val named = (obj.get("identifier") ?: obj.get("Identifier"))?.takeIf { it.isJsonPrimitive }?.asString
                if (named != null && incomeKey.containsMatchIn(named)) {
                    (obj.get("answer") ?: obj.get("value"))?.takeIf { it.isJsonPrimitive }?.asString?.toAmount()
                } else obj.entrySet().firstNotNullOfOrNull { (key, value) ->
                    if (incomeKey.containsMatchIn(key) && value.isJsonPrimitive) value.asString.toAmount() else walk(value)
                }
            }
            else -> null
        }
        return walk(root)
    }

    private fun String.toAmount(): Double? = replace(",", "").filter { it.isDigit() || it == '.' }.toDoubleOrNull()

    /** The documents a credit line is signed with (the backend's document catalogue). */
    val lineDocuments = listOf(
        Triple("CONTRATO_LINEA", "Contrato de línea de crédito", true),
        Triple("PAGARE", "Pagaré", true),
        Triple("CONSULTA_CIC", "Autorización de consulta CIC", false),
    )

    fun documentText(user: User, request: CreditRequestState, name: String): String =
        "$name - ${user.firstName} ${user.lastName} (${user.documentType} ${user.documentNumber}) - " +
            "solicitud ${request.id} - límite ${request.limit} - ${LocalDate.now()}"
}
