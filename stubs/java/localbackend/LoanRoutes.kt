/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 * The cash-loan services (app/di4/ApiModule.kt): credit quota from the credit line, credit
 * simulation, sales evaluation (the withdrawal itself), sale records, sales types and vouchers.
 */
package localbackend

import com.google.gson.JsonObject
import localbackend.PaymentLedger.round2
import localbackend.PaymentLedger.LoanQuote
import java.time.LocalDateTime
import java.util.UUID

object LoanRoutes : Routes {
    private const val LOANS = "https://loans.example/"
    private const val STORE_APP = "https://store.example/app/"
    private const val STORE = "https://store.example/store/"
    private const val CONTENT = "https://content.example/"

    override fun install(router: Router, state: BackendState) {
        router.get(LOANS, "v4/api/record/credit/quota") { quotaByDocument(state, it) }
        router.get(STORE_APP, "v1/api/record/credit/quota") { quotaByCustomer(state, it) }
        router.post(STORE, "x/credit/creditapproval/v1/customers/simulationrequest") { simulate(state, it) }
        router.post(STORE, "x/credit/creditapproval/v1/loans/sales-evaluation") { salesEvaluation(state, it) }
        router.get(LOANS, "v3/api/record/credit/sale") { sale(state, it) }
        router.get(STORE_APP, "v1/api/record/credit/sales") { salesData(state, it) }
        router.get(CONTENT, "api/sales-types") { salesTypes(it) }
        router.post(STORE_APP, "v1/api/send-cl-voucher/send") { sendVoucher(state, it) }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.dbl(key: String): Double? = get(key)?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()

    private fun notFound(what: String) = Reply.error(404, "404", what)
    private fun bad(what: String) = Reply.error(400, "400", what)

    /** A refused simulation: the credit-approval service also gives its reason as errorDescription, which the quote reads. */
    private fun refused(what: String) = Reply.status(409, mapOf("errorDescription" to what,
        "generalResponse" to listOf(mapOf("responseCode" to "409", "responseDescription" to what))))

    private fun rateFor(productType: String?) =
        if (productType.isNullOrBlank() || productType == PaymentLedger.CASH_LOAN_PRODUCT_TYPE) PaymentLedger.CASH_LOAN_RATE else PaymentLedger.MERCHANT_RATE

    /**
     * What the customer can withdraw (the available credit, or the amount of the simulation the
     * request names), over every term; kept under a new request id.
     */
    private fun quota(state: BackendState, user: User, productType: String?, simulated: LoanQuote? = null): Reply {
        val line = user.creditLine ?: return Reply.error(409, "409", "The customer has no credit line")
        val available = round2(simulated?.amount ?: line.available)
        val type = productType?.takeIf { it.isNotBlank() } ?: PaymentLedger.CASH_LOAN_PRODUCT_TYPE
        val rate = rateFor(type)
        val quote = LoanQuote(PaymentLedger.nextId(), type, available, 0, rate).also { PaymentLedger.quotes(user) += it }
        return Reply.ok(PaymentRoutes.quotaJson(user, available, line.limit, quote.requestId.toString(),
            listOf(PaymentLedger.productJson("Retiro de efectivo", PaymentLedger.CASH_LOAN_PRODUCT_SLUG, available, rate,
                PaymentLedger.symbol(state, user), PaymentLedger.locale(state, user))),
        ))
    }

    private fun quotaByDocument(state: BackendState, call: Call): Reply {
        val user = PaymentLedger.userOf(state, call, document = call.param("identification"))
            ?: return notFound("No customer with that identification")
        return quota(state, user, call.param("productType"))
    }

    private fun quotaByCustomer(state: BackendState, call: Call): Reply {
        val user = PaymentLedger.userOf(state, call, customerId = call.param("customerId")) ?: return notFound("Customer not found")
        val simulated = PaymentLedger.quotes(user).lastOrNull { it.requestId.toString() == call.param("requestId") }
        return quota(state, user, call.param("productType"), simulated)
    }

    /** The body's document, else its customer id, else the bearer token. */
    private fun userOfBody(state: BackendState, call: Call, body: JsonObject): User? =
        PaymentLedger.userOf(state, call, body.str("identificationId"), body.str("customerId"))

    /** Simulates a credit of loanAmount over term months at the product's rate; kept under the new request id. */
    private fun simulate(state: BackendState, call: Call): Reply {
        val body = call.json()
        val user = userOfBody(state, call, body) ?: return notFound("Customer not found")
        val line = user.creditLine ?: return Reply.error(409, "409", "The customer has no credit line")
        val amount = body.dbl("loanAmount") ?: 0.0
        val term = body.get("term")?.asInt?.takeIf { it > 0 } ?: body.get("repaymentInstallments")?.asInt ?: 0
        if (amount <= 0.0) return bad("The amount must be greater than zero")
        // The cash quoter simulates before a term is chosen (term 0): the term comes with the purchase.
        if (term != 0 && term !in PaymentLedger.TERMS) return bad("Term $term is not offered")
        if (amount > line.available + 0.005) return refused("Insufficient available credit")
        val quote = LoanQuote(PaymentLedger.nextId(), body.str("productType") ?: PaymentLedger.CASH_LOAN_PRODUCT_TYPE,
            round2(amount), term, rateFor(body.str("productType")))
        PaymentLedger.quotes(user) += quote
        return Reply.ok(mapOf("businessKey" to UUID.randomUUID().toString(), "requestId" to quote.requestId))
    }

    /** The withdrawal (or a payment-gateway purchase): books totalPrice on the credit line over term months. */
    private fun salesEvaluation(state: BackendState, call: Call): Reply {
        val body = call.json()
        val user = userOfBody(state, call, body) ?: return notFound("Customer not found")
        if (user.creditLine == null) return Reply.error(409, "409", "The customer has no credit line")
        val amount = body.dbl("totalPrice")?.takeIf { it > 0 } ?: body.dbl("productsAmount") ?: 0.0
        val term = body.get("term")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        if (term !in PaymentLedger.TERMS) return bad("Term $term is not offered")
        val requestId = body.str("requestId") ?: PaymentLedger.nextId().toString()
        val rate = PaymentLedger.quotes(user).lastOrNull { it.requestId.toString() == requestId }?.annualRate ?: PaymentLedger.CASH_LOAN_RATE
        val sale = PaymentLedger.book(user, "CASH_LOAN", requestId, "Retiro de efectivo", round2(amount), term, rate)
            ?: return Reply.error(409, "409", if (amount <= 0.0) "The amount must be greater than zero" else "Insufficient available credit")
        return Reply.ok(mapOf("response" to mapOf(
            "data" to mapOf("businessKey" to sale.businessKey, "salesEvaluationId" to sale.salesId),
            "header" to mapOf("code" to "200", "description" to "Sale ${sale.salesId} approved", "errors" to emptyList<Any>(), "message" to "OK"),
            "page" to null,
        )))
    }

    private fun sale(state: BackendState, call: Call): Reply {
        val user = PaymentLedger.userOf(state, call, document = call.param("identification"))
            ?: return notFound("No customer with that identification")
        val names = user.lastName.trim().split(" ").filter { it.isNotBlank() }
        val firstNames = user.firstName.trim().split(" ").filter { it.isNotBlank() }
        return Reply.ok(mapOf(
            "first_name" to firstNames.firstOrNull().orEmpty(),
            "first_surname" to names.firstOrNull().orEmpty(),
            "identificationId" to user.documentNumber,
            "identificationType" to user.documentType,
            "middle_name" to firstNames.drop(1).joinToString(" "),
            "sales" to PaymentLedger.sales(user).reversed().map(PaymentLedger::saleJson),
            "second_surname" to names.drop(1).joinToString(" "),
        ))
    }

    private fun salesData(state: BackendState, call: Call): Reply {
        val user = PaymentLedger.userOf(state, call, customerId = call.param("customerId")) ?: return notFound("Customer not found")
        val sale = PaymentLedger.sale(user, call.param("salesEvaluationId"))
            ?: return notFound("No sale ${call.param("salesEvaluationId")}")
        return Reply.ok(PaymentLedger.saleJson(sale))
    }

    private fun salesTypes(call: Call): Reply {
        val slug = call.param("filters[slug]")
        val data = PaymentLedger.SALES_TYPES.filter { slug.isNullOrBlank() || it.second == slug }
            .map { mapOf("id" to it.first, "attributes" to mapOf("transactionChannelKey" to it.third)) }
        return Reply.ok(mapOf("data" to data))
    }

    /** Sends the voucher of a withdrawal to the e-mail the request names (else the customer's): recorded as sent. */
    private fun sendVoucher(state: BackendState, call: Call): Reply {
        val identification = call.param("identification")
        val user = state.userByDocument(identification) ?: state.userByEmail(identification) ?: state.userFor(call)
            ?: return notFound("No customer with that identification")
        val email = identification?.takeIf { "@" in it } ?: user.email
        if (email.isBlank()) return bad("The customer has no e-mail")
        val voucher = call.json()
        PaymentLedger.vouchersSent(user) += mapOf(
            "email" to email, "term" to voucher.get("term")?.takeUnless { it.isJsonNull }?.asInt,
            "share" to voucher.get("share")?.toString(), "time" to (voucher.str("time") ?: LocalDateTime.now().toString()),
        )
        return Reply.ok(mapOf("response" to mapOf("header" to PaymentLedger.header(description = "Voucher sent to $email"))))
    }
}
