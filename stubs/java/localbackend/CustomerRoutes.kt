/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 */
package localbackend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import localbackend.CustomerData.amount
import localbackend.CustomerData.CreditRecord
import localbackend.CustomerData.PaymentLink
import localbackend.CustomerData.fail
import localbackend.CustomerData.file

/** CreditService (app.vellelix), served on both base URLs CustomerModule gives it. */
object CustomerRoutes : Routes {
    private val BASES = listOf("https://customer-service.example/", "https://store-api.example/app/")

    override fun install(router: Router, state: BackendState) {
        for (base in BASES) install(router, state, base)
        installCheckout(router, state)
    }

    /**
     * The payment gateway's checkout page that a payment link opens (a plain stand-in for the
     * gateway): paying lowers the credit line's balance; the page reached carries the decision in
     * its URL (…/result?decision=ACCEPT or DECLINE), which the app's payment web view reads.
     */
    private fun installCheckout(router: Router, state: BackendState) {
        fun link(invoice: String?) = state.users.firstNotNullOfOrNull { u -> file(u).paymentLinks.firstOrNull { it.invoice == invoice }?.let { u to it } }
        router.get("", "payment-link/{invoice}") { call ->
            val (_, link) = link(call.pathParams["invoice"]) ?: return@get fail(404, "Unknown payment link")
            val invoice = link.invoice
            Reply(200, "<html><body><p>Invoice $invoice: %.2f</p>".format(link.amount) +
                "<form method=\"post\" action=\"$invoice\"><button name=\"decision\" value=\"ACCEPT\">Pay</button>" +
                "<button name=\"decision\" value=\"DECLINE\">Cancel</button></form></body></html>", "text/html")
        }
        router.post("", "payment-link/{invoice}") { call ->
            val (user, link) = link(call.pathParams["invoice"]) ?: return@post fail(404, "Unknown payment link")
            if (link.status != "CREATED") return@post fail(409, "The payment link was already used")
            val line = user.creditLine ?: return@post fail(404, "The customer has no credit line")
            val accepted = call.form()["decision"] == "ACCEPT" && link.amount <= line.used + 0.005
            if (accepted) {
                line.used -= link.amount
                line.payments += Movement(link.amount, "Payment ${link.invoice}")
            }
            link.status = if (accepted) "PAID" else "DECLINED"
            Reply(303, "", "text/html", "${link.invoice}/result?decision=" + if (accepted) "ACCEPT" else "DECLINE")
        }
        router.get("", "payment-link/{invoice}/result") { call ->
            val (_, link) = link(call.pathParams["invoice"]) ?: return@get fail(404, "Unknown payment link")
            Reply(200, "<html><body><p>Invoice ${link.invoice}: ${link.status}</p></body></html>", "text/html")
        }
    }

    private fun install(router: Router, state: BackendState, base: String) {
        router.get(base, "v1/api/configuration/enabled-countries") {
            Reply.ok(state.countries.filter { it.enabled }.map { c ->
                mapOf(
                    "code" to c.code, "name" to c.name, "flag" to "https://flags.example/${c.code.lowercase()}.png",
                    "location" to c.locale, "expensesPercentageDefault" to "30",
                    "phoneParams" to mapOf("areaCode" to c.areaCode, "prefix" to "+${c.areaCode}", "mask" to c.phoneMask),
                )
            })
        }

        router.get(base, "v3/api/customer/email") { call ->
            val user = state.userByEmail(call.param("email")) ?: return@get fail(404, "No customer with this e-mail")
            Reply.ok(mapOf("customers" to listOf(CustomerData.customerJson(state, user))))
        }

        router.get(base, "v3/api/customer/phone") { call ->
            val user = CustomerData.userByAnyPhone(state, call.param("phone")) ?: return@get fail(404, "No customer with this phone")
            Reply.ok(mapOf("customers" to listOf(CustomerData.customerJson(state, user))))
        }

        router.post(base, "v3/api/customer") { call ->
            val details = customerDetails(call) ?: return@post fail(400, "customers is empty")
            Reply.ok(details.map { detail ->
                val document = detail.first("identification")?.str("identificationId")
                val email = detail.first("email")?.str("emailDetail")
                val user = state.userByDocument(document) ?: state.userByEmail(email)
                    ?: User(document ?: "").also { state.users += it }
                apply(state, user, detail)
                ids(user)
            })
        }

        router.put(base, "v3/api/customer") { call ->
            val details = customerDetails(call) ?: return@put fail(400, "customers is empty")
            val users = details.map { detail ->
                val user = state.userByCustomerId(detail.str("id"))
                    ?: state.userByDocument(detail.first("identification")?.str("identificationId"))
                    ?: state.userByEmail(detail.first("email")?.str("emailDetail"))
                    ?: return@put fail(404, "Customer not found")
                user to detail
            }
            Reply.ok(users.map { (user, detail) -> apply(state, user, detail); ids(user) })
        }

        router.post(base, "v2/api/users/customer-register") { call ->
            val detail = call.json().getAsJsonArray("customer")?.firstOrNull()?.asJsonObject?.getAsJsonObject("customerDetail")
                ?: return@post fail(400, "customer is empty")
            val pin = detail.str("credential")
            if (pin.isNullOrBlank() || pin == "null") return@post fail(400, "credential is required")
            val document = detail.first("identification")?.str("identificationId")?.takeIf { it != "null" }
            val email = detail.first("email")?.str("emailDetail")
            val existing = state.userByEmail(email) ?: state.userByDocument(document)
            if (existing == null && document == null) return@post fail(404, "No customer with this e-mail")
            val user = existing ?: User(document!!).also { state.users += it }
            if (existing == null || document != null) apply(state, user, detail)
            // A migrating wallet user (known by e-mail, no document sent) keeps the file and stores the push token.
            else detail.str("tokenHash")?.takeIf { it.isNotBlank() }?.let { file(user).firebaseToken = it }
            user.pin = pin
            Reply.ok(mapOf("response" to mapOf("header" to mapOf(
                "code" to "200", "message" to "OK",
                "description" to if (existing == null) "Customer registered" else "Credential updated",
            ))))
        }

        router.put(base, "v2/api/users/update-token") { call ->
            val body = call.json()
            val user = state.userByEmail(body.str("email")) ?: state.userFor(call) ?: return@put fail(404, "No customer with this e-mail")
            file(user).firebaseToken = body.str("token") ?: ""
            Reply(200, "")
        }

        router.get(base, "v1/api/creditrequestrecord") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@get fail(404, "Customer not found")
            val record = file(user).record ?: return@get fail(400, "No credit request record")
            Reply.ok(mapOf(
                "id" to record.id, "idCustumer" to user.customerId, "textJson" to record.textJson,
                "completeInformation" to record.complete, "dateCreatedAt" to record.createdAt, "actualStep" to record.step,
            ))
        }

        router.put(base, "v1/api/creditrequestrecord") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@put fail(404, "Customer not found")
            val body = call.json()
            val file = file(user)
            val record = file.record ?: CreditRecord(CustomerData.nextRecordId(), "", false, 0).also { file.record = it }
            record.textJson = body.str("textJson") ?: record.textJson
            record.complete = body.get("completeInformation")?.asBoolean ?: record.complete
            record.step = body.get("actualStep")?.asInt ?: record.step
            Reply(200, "")
        }

        router.get(base, "v3/api/record/credit/status") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@get fail(404, "Customer not found")
            val request = file(user).request
            val (stateName, title, message) = when {
                request == null && user.creditLine != null -> Triple("APPROVED", "Línea activa", "Tu línea de crédito está activa")
                request == null -> Triple("INFO", "Sin solicitud", "Aún no has enviado una solicitud de crédito")
                request.resultRequest == "REJECTED" -> Triple("REJECTED", "Solicitud rechazada", "Tu solicitud de crédito no fue aprobada")
                request.resultRequest == "APPROVED" -> Triple("APPROVED", "Solicitud aprobada", "Tu línea de crédito fue aprobada")
                else -> Triple("PROCESSING", "Solicitud en proceso", "Estamos evaluando tu solicitud de crédito")
            }
            Reply.ok(mapOf(
                "identificationType" to user.documentType, "identificationId" to user.documentNumber,
                "status" to mapOf(
                    "customerId" to user.customerId.toString(), "creditRequestId" to (request?.id ?: ""),
                    "state" to stateName, "stateTitle" to title, "stateMessage" to message,
                ),
            ))
        }

        router.get(base, "v1/api/record/credit/status") { call ->
            val user = CustomerData.userByCreditRequest(state, call.param("creditRequestId"))
                ?: return@get fail(404, "Credit request not found")
            val request = file(user).request!!
            val country = CustomerData.currency(state, user)
            val line = user.creditLine
            val available = line?.available ?: 0.0
            Reply.ok(mapOf(
                "customerId" to user.customerId.toString(), "creditRequestId" to request.id,
                "resultRequest" to request.resultRequest, "subState" to request.subStatus,
                "cmmAvailable" to "0.00", "lemAvailable" to "%.2f".format(available),
                "lineDetail" to listOfNotNull(line?.let {
                    mapOf(
                        "totalLEM" to "%.2f".format(it.limit), "usedLEM" to "%.2f".format(it.used),
                        "availableLEM" to "%.2f".format(it.available), "productName" to "Línea de crédito",
                        "maxterm" to request.maxTerm.toString(),
                    )
                }),
                "lemAvailableFormatted" to mapOf(
                    "name" to "lemAvailable", "value" to CustomerData.format(country, available),
                    "amount" to available.toInt(), "type" to "currency", "locale" to country.locale,
                ),
            ))
        }

        router.get(base, "v1/api/document-print") { call ->
            val user = CustomerData.userByCreditRequest(state, call.param("creditRequestId"))
                ?: return@get fail(404, "Credit request not found")
            val request = file(user).request!!
            if (request.resultRequest != "APPROVED") return@get fail(409, "The credit request is not approved")
            val type = call.param("documentPrintType") ?: "LOC"
            val docs = CustomerData.lineDocuments.map { (code, name, toSign) ->
                Triple(code in request.signed, toSign, mapOf(
                    "documentName" to name, "documentCode" to code, "documentType" to type,
                    "encodeDocument" to PaymentLedger.pdfBase64(listOf(CustomerData.documentText(user, request, name))),
                ))
            }
            Reply.ok(mapOf("response" to mapOf("data" to mapOf(
                "requestId" to request.businessKey, "creditRequestId" to request.id,
                "documentsToSign" to docs.filter { !it.first && it.second }.map { it.third },
                "documentsNotSign" to docs.filter { !it.first && !it.second }.map { it.third },
                "documentsSigned" to docs.filter { it.first }.map { it.third },
            ))))
        }

        router.post(base, "v1/api/document-print/sign") { call ->
            val body = call.json()
            val user = CustomerData.userByCreditRequest(state, body.str("creditRequestId"))
                ?: state.userByCustomerId(body.str("customerId"))
                ?: state.userByDocument(body.str("identificationId"))
                ?: return@post fail(404, "Credit request not found")
            val request = file(user).request
            if (request == null || request.resultRequest != "APPROVED") return@post fail(409, "No approved credit request to sign")
            // The documents are signed with the drawn signature, a PNG image in Base64.
            val signature = try {
                java.util.Base64.getDecoder().decode(body.str("base64ImageSign").orEmpty())
            } catch (e: IllegalArgumentException) {
                null
            }
            if (signature == null || signature.size < 8 || String(signature, 1, 3, Charsets.US_ASCII) != "PNG") {
                return@post fail(400, "base64ImageSign must be a PNG image")
            }
            request.signature = signature
            body.getAsJsonArray("documentData")?.map { it.asJsonObject }
                ?.filter { it.get("shouldSign")?.asBoolean == true }
                ?.mapNotNull { it.str("documentCode") }
                ?.filter { code -> CustomerData.lineDocuments.any { it.first == code } && code !in request.signed }
                ?.let { request.signed.addAll(it) }
            val complete = CustomerData.lineDocuments.filter { it.third }.all { it.first in request.signed }
            if (complete) request.subStatus = "ACTIVE"
            Reply.ok(mapOf("response" to mapOf("data" to mapOf(
                "status" to if (complete) "SIGNED" else "PENDING", "creditRequestId" to request.id,
            ))))
        }

        router.get(base, "v3/api/credit-line-detail") { call ->
            val user = state.userByCustomerId(call.param("customerId"))
                ?: state.userByDocument(call.param("identificationId")) ?: return@get fail(404, "Customer not found")
            val line = user.creditLine ?: return@get fail(404, "The customer has no credit line")
            val c = CustomerData.currency(state, user)
            val minimum = minOf(line.used, maxOf(state.configuration["minimumPayment"]?.toDoubleOrNull() ?: 1.0, line.used * 0.05))
            Reply.ok(mapOf(
                "amountApproved" to amount(c, "amountApproved", line.limit),
                "consumedCredit" to amount(c, "consumedCredit", line.used),
                "currentInstallment" to amount(c, "currentInstallment", minimum),
                "availableAmount" to amount(c, "availableAmount", line.available),
                "installmentsToPay" to line.purchases.map { p ->
                    mapOf(
                        "minimumPayment" to amount(c, "minimumPayment", p.amount / p.instalments),
                        "totalAmount" to amount(c, "totalAmount", p.amount),
                        "amountDue" to amount(c, "amountDue", p.amount / p.instalments),
                        "payoff" to amount(c, "payoff", p.amount),
                        "paymentDueDate" to dueDate(p.date),
                        "formatPurchaseDate" to p.date, "formatPaymentDate" to p.date,
                        "daysInArrears" to 0, "duesPending" to p.instalments, "state" to "CURRENT",
                        "generalState" to "CURRENT", "productType" to "CREDIT_LINE", "accountNumber" to p.id,
                        "merchantName" to p.description, "accountEncodedKey" to p.id,
                    )
                },
                "maxCashCreditAmount" to amount(c, "maxCashCreditAmount", line.available),
                "minCashCreditAmount" to amount(c, "minCashCreditAmount", minOf(line.available, 1.0)),
                "lastTransactions" to (line.purchases.map { it to "PURCHASE" } + line.payments.map { it to "PAYMENT" })
                    .sortedByDescending { it.first.date }.map { (m, kind) ->
                        mapOf(
                            "minimumPayment" to m.amount / m.instalments, "totalAmount" to m.amount,
                            "formatPaymentDate" to m.date, "daysInArrears" to 0, "state" to kind,
                            "paymentDueDate" to dueDate(m.date), "date" to m.date, "status" to kind,
                            "detail" to amount(c, m.description, m.amount), "pendingAmount" to null,
                        )
                    },
                "maxR2PQRAmount" to amount(c, "maxR2PQRAmount", line.available),
                "minR2PQRAmount" to amount(c, "minR2PQRAmount", minOf(line.available, 1.0)),
                // Left out with no instalments to pay: the home then builds no payment card.
                "totalAllInstallments" to if (line.purchases.isEmpty()) null else amount(c, "totalAllInstallments", line.used),
            ).filterValues { it != null })
        }

        router.get(base, "v3/api/credit-line-detail/payoff") { call ->
            val user = state.userByCustomerId(call.param("customerId")) ?: return@get fail(404, "Customer not found")
            val line = user.creditLine ?: return@get fail(404, "The customer has no credit line")
            Reply.ok(amount(CustomerData.currency(state, user), "payoff", line.used))
        }

        router.get(base, "v1/api/payment-link/params") { call ->
            val user = state.userByCustomerId(call.param("customerId")) ?: return@get fail(404, "Customer not found")
            val line = user.creditLine ?: return@get fail(404, "The customer has no credit line")
            val c = CustomerData.currency(state, user)
            Reply.ok(listOf(
                mapOf("key" to "currency", "value" to c.currencyCode, "description" to "Moneda del pago"),
                mapOf("key" to "minimumAmount", "value" to "%.2f".format(minOf(line.used, state.configuration["minimumPayment"]?.toDoubleOrNull() ?: 1.0)), "description" to "Monto mínimo"),
                mapOf("key" to "maximumAmount", "value" to "%.2f".format(line.used), "description" to "Monto máximo (saldo)"),
                mapOf("key" to "loanAccountId", "value" to user.customerId.toString(), "description" to "Cuenta del préstamo"),
            ))
        }

        router.post(base, "v1/api/payment-link") { call ->
            val body = call.json()
            val user = state.userByCustomerId(body.str("customerId"))
                ?: state.userByDocument(body.str("customerDocumentNumber")) ?: return@post fail(404, "Customer not found")
            val line = user.creditLine ?: return@post fail(404, "The customer has no credit line")
            val total = body.get("totalAmount")?.asDouble ?: 0.0
            if (total <= 0.0) return@post fail(400, "totalAmount must be positive")
            if (total > line.used + 0.005) return@post fail(400, "totalAmount is above the balance")
            val invoice = "INV-" + (System.currentTimeMillis() % 100000000)
            val url = (System.getProperty(LocalBackend.PROPERTY) ?: "http://127.0.0.1") + "/payment-link/$invoice"
            file(user).paymentLinks += PaymentLink(invoice, total, url)
            Reply.ok(mapOf("paymentLink" to url, "invoiceNumber" to invoice, "status" to "CREATED"))
        }

        // The path starts with "/": Retrofit resolves it from the host root.
        router.get(base.substringBefore("://") + "://" + base.substringAfter("://").substringBefore('/') + "/",
            "qa/v2/api/record/credit/payment/count") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@get fail(404, "Customer not found")
            val links = file(user).paymentLinks
            Reply.ok(mapOf("createdPayment" to links.size, "pendingPayment" to links.count { it.status == "CREATED" }))
        }
    }

    private fun dueDate(date: String): Long = try {
        java.time.LocalDate.parse(date).plusMonths(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
    } catch (e: Exception) {
        0L
    }

    private fun customerDetails(call: Call): List<JsonObject>? =
        call.json().getAsJsonArray("customers")?.map { it.asJsonObject.getAsJsonObject("customerDetail") }?.takeIf { it.isNotEmpty() }

    private fun ids(user: User) = mapOf(
        "creditCustomerId" to user.customerId.toString(), "id" to user.customerId.toString(),
        "salesCustomerId" to file(user).salesCustomerId,
    )

    /** Takes the fields a customer detail carries onto the user. */
    private fun apply(state: BackendState, user: User, detail: JsonObject) {
        val file = file(user)
        detail.first("identification")?.let { id ->
            id.str("identificationId")?.let { user.documentNumber = it }
            id.str("identificationType")?.let { user.documentType = it }
        }
        detail.first("email")?.str("emailDetail")?.let { user.email = it }
        detail.first("phone")?.str("phoneNumber")?.let { user.phone = it }
        detail.str("countryId")?.let { code -> state.country(code)?.let { user.countryCode = it.code } }
        val fullName = detail.str("fullName")?.takeIf { it.isNotBlank() && it != "null" }
        detail.str("firstName")?.takeIf { it.isNotBlank() }?.let { user.firstName = it }
            ?: fullName?.let { user.firstName = it.substringBefore(' ') }
        detail.str("lastName")?.takeIf { it.isNotBlank() }?.let { user.lastName = it }
            ?: fullName?.let { user.lastName = it.substringAfter(' ', "") }
        detail.str("dateOfBirth")?.takeIf { it != "null" }?.let { file.dateOfBirth = it }
        detail.str("type")?.let { file.type = it }
        detail.str("tokenHash")?.takeIf { it.isNotBlank() }?.let { file.firebaseToken = it }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.first(name: String): JsonObject? =
        (get(name) as? JsonArray)?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
}
