/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 * PaymentService (app.vellelix.PaymentService) on the retailer store API: payments and pending
 * instalments of the credit line, requests to pay, the retailer's access token, scan & go
 * (catalogue, cart, invoice, credit-line check), merchant QR payments, documents, comments,
 * validation codes and line re-evaluation.
 */
package localbackend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import localbackend.PaymentLedger.cash
import localbackend.PaymentLedger.round2
import localbackend.PaymentLedger.RequestToPay
import localbackend.PaymentLedger.LoanQuote
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Registers handlers for the store API's payment paths; most of them find the customer by token,
 * document, e-mail or customerId, read query, path, JSON or form input, and answer with JSON maps
 * or 400, 401, 404 or 409 errors. Requests to pay enter a per-customer list via sendRequestToPay
 * or the QR payment route; send-status-purchase books or rejects a sale and ties it to the
 * request, so later lookups of it give 409. Calculate and invoice both price the cart through
 * cartTotal. Re-evaluation keeps its date in user.extra: set-status writes it, and reapply reads
 * it with a 30-day wait.
 */
object PaymentRoutes : Routes {
    private const val BASE = "https://store-api.retailer.example/app/"
    private const val REAPPLY_WAIT_DAYS = 30L

    override fun install(router: Router, state: BackendState) {
        router.get(BASE, "v1/api/payment/history") { history(state, it) }
        router.get(BASE, "v1/api/payment/pending") { pending(state, it) }
        router.get(BASE, "v1/api/payment") { paymentDetail(state, it) }
        router.get(BASE, "v1/api/request-to-pay") { requestsToPay(state, it) }
        router.get(BASE, "v1/api/request-to-pay/status-purchase") { statusPurchase(state, it) }
        router.get(BASE, "v1/api/request-to-pay/{request_id}") { requestToPayById(state, it) }
        router.post(BASE, "v1/api/request-to-pay/send-status-purchase") { sendStatusPurchase(state, it) }
        router.post(BASE, "v1/api/auth/key-clock") { accessToken(state, it) }
        router.get(BASE, "v1/api/scan-and-go/get-product-detail/{storeId}/{warehouseId}/{productId}") { productDetail(state, it) }
        router.post(BASE, "v1/api/scan-and-go/shopping-cart/calculate") { calculateCart(state, it) }
        router.post(BASE, "v1/api/scan-and-go/retail/pos/v1/invoice/") { invoice(state, it) }
        router.post(BASE, "v1/api/scan-and-go/line-credit-status") { lineCreditStatus(state, it) }
        router.get(BASE, "v1/api/validation-code") { validationCode(state, it) }
        router.get(BASE, "v1/api/merchant/status-branch") { statusBranch(it) }
        router.get(BASE, "v1/api/merchant/qr") { merchantQr(state, it) }
        router.post(BASE, "v1/api/merchant/payment") { submitQrPayment(state, it) }
        router.post(BASE, "v3/api/comment/create") { comment(state, it) }
        router.get(BASE, "v1/api/document-print") { document(state, it, signed = true) }
        router.get(BASE, "v1/api/document-print/preview-signature") { document(state, it, signed = false) }
        router.get(BASE, "x/credit/creditapproval/v1/customers/line-evaluation/reapply-line-evaluation") { reapply(state, it) }
        router.get(BASE, "x/credit/creditapproval/v1/customers/line-evaluation/reapply-set-status-line-evaluation") { reapplySetStatus(state, it) }
    }

    /**
     * What a merchant does outside the app: sends the customer with [document] a request to pay
     * [amount] at the branch that [branch] names (QR code, branch id or merchant id).
     */
    fun sendRequestToPay(state: BackendState, document: String, branch: String, amount: Double, description: String = "Compra"): RequestToPay {
        val user = requireNotNull(state.userByDocument(document)) { "no customer with document $document" }
        val (merchant, b) = requireNotNull(PaymentLedger.branch(branch)) { "no branch $branch" }
        return RequestToPay(PaymentLedger.nextId(), "R2P", merchant, b, round2(amount), description)
            .also { PaymentLedger.requestsToPay(user) += it }
    }

    // ---- helpers ----

    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.dbl(key: String): Double? = get(key)?.takeUnless { it.isJsonNull }?.asString?.toDoubleOrNull()
    private fun JsonObject.arr(key: String): List<JsonObject> =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter(JsonElement::isJsonObject)?.map { it.asJsonObject }.orEmpty()

    private fun noUser() = Reply.error(401, "401", "No customer for this access token")
    private fun notFound(what: String) = Reply.error(404, "404", what)
    private fun bad(what: String) = Reply.error(400, "400", what)

    private fun dateShown(date: String) = PaymentLedger.shownDate(date)

    /** The cart's total: each product at its store price, plus its selected warranty. */
    private fun cartTotal(storeId: String?, products: List<JsonObject>): Pair<Double, String?> {
        var total = 0.0
        for (p in products) {
            val item = PaymentLedger.item(storeId, p.str("productId")) ?: return 0.0 to "Product ${p.str("productId")} is not sold at store $storeId"
            total += item.price
            val w = p.get("selectedWarranty")?.takeIf { it.isJsonObject }?.asJsonObject
            if (w != null && p.get("warrantySelected")?.asBoolean != false) {
                val option = item.warranties.firstOrNull { it.period == w.str("period") && it.quantity.toString() == w.str("quantity") }
                    ?: return 0.0 to "Warranty ${w.str("quantity")} x ${w.str("period")} is not offered for ${item.productId}"
                total += option.price
            }
        }
        return round2(total) to null
    }

    /** The credit-quota answer both the scan & go and the cash-loan quota endpoints give. */
    fun quotaJson(user: User, loan: Double, premiumLoan: Double, requestId: String, products: List<Map<String, Any?>>): Map<String, Any?> {
        val names = user.lastName.trim().split(" ").filter { it.isNotBlank() }
        val firstNames = user.firstName.trim().split(" ").filter { it.isNotBlank() }
        return mapOf(
            "customerId" to user.customerId,
            "customerType" to "CUSTOMER",
            "firstName" to firstNames.firstOrNull(),
            "firstSurname" to names.firstOrNull(),
            "identificationId" to user.documentNumber,
            "identificationType" to user.documentType,
            "loan" to loan,
            "middle_name" to firstNames.drop(1).joinToString(" "),
            "premiumLoan" to round2(premiumLoan),
            "requestId" to requestId,
            "second_surname" to names.drop(1).joinToString(" "),
            "products" to products,
        )
    }

    private fun requestToPayData(state: BackendState, user: User, r: RequestToPay): Map<String, Any?> {
        val symbol = PaymentLedger.symbol(state, user)
        val locale = PaymentLedger.locale(state, user)
        return mapOf(
            "customerId" to user.customerId.toString(),
            "customerType" to "CUSTOMER",
            "identificationId" to user.documentNumber,
            "identificationType" to user.documentType,
            "loan" to r.amount,
            "requestId" to r.id.toString(),
            "productType" to PaymentLedger.MERCHANT_PRODUCT_TYPE,
            "products" to listOf(PaymentLedger.productJson(r.merchant.name, r.merchant.merchantId, r.amount, PaymentLedger.MERCHANT_RATE, symbol, locale)),
            "seller" to mapOf(
                "sellerId" to r.branch.sellerId, "sellerName" to r.branch.sellerName,
                "branchSellerCode" to r.branch.branchId, "branchSellerName" to r.branch.name,
            ),
            "gracePeriod" to 0,
        )
    }

    // ---- payments of the credit line ----

    private fun history(state: BackendState, call: Call): Reply {
        val user = state.userFor(call) ?: return noUser()
        val payments = user.creditLine?.payments.orEmpty().reversed().map {
            mapOf("id" to it.id, "date" to it.date, "commercialName" to it.description, "status" to "PAID",
                "dateFormatter" to dateShown(it.date), "amount" to it.amount)
        }
        return Reply.ok(mapOf("response" to mapOf("data" to payments, "header" to PaymentLedger.header() + ("errors" to null))))
    }

    /** Instalments still owed: payments settle purchases oldest first; each purchase owes its next share. */
    private fun pending(state: BackendState, call: Call): Reply {
        val user = state.userFor(call) ?: return noUser()
        val line = user.creditLine
        var paid = line?.payments.orEmpty().sumOf { it.amount }
        val due = line?.purchases.orEmpty().mapNotNull { purchase ->
            val settled = minOf(paid, purchase.amount).also { paid -= it }
            val outstanding = round2(purchase.amount - settled)
            if (outstanding <= 0.0) return@mapNotNull null
            val sale = PaymentLedger.sales(user).firstOrNull { it.movementId == purchase.id }
            val share = sale?.let { PaymentLedger.instalment(it.amount, it.term, it.annualRate) } ?: round2(purchase.amount / maxOf(1, purchase.instalments))
            val sharesPaid = if (share > 0) (settled / share).toLong() else 0L
            val date = runCatching { LocalDate.parse(purchase.date) }.getOrDefault(LocalDate.now()).plusMonths(sharesPaid + 1).toString()
            mapOf("id" to purchase.id, "date" to date, "commercialName" to purchase.description, "status" to "PENDING",
                "dateFormatter" to dateShown(date), "amount" to minOf(share, outstanding))
        }
        return Reply.ok(mapOf("response" to mapOf("data" to due, "header" to PaymentLedger.header() + ("errors" to null))))
    }

    /** The customer's latest financed purchase, with its terms. */
    private fun paymentDetail(state: BackendState, call: Call): Reply {
        val user = state.userFor(call) ?: return noUser()
        val sale = PaymentLedger.sales(user).lastOrNull() ?: return notFound("The customer has no purchases")
        val symbol = PaymentLedger.symbol(state, user)
        val terms = PaymentLedger.TERMS.map { term ->
            val share = PaymentLedger.instalment(sale.amount, term, sale.annualRate)
            mapOf(
                "term" to term,
                "share" to mapOf("code" to "SHARE", "value" to PaymentLedger.money(symbol, share), "amount" to share),
                "details" to listOf(
                    mapOf("name" to "LOAN_AMOUNT", "code" to "LOAN_AMOUNT", "value" to PaymentLedger.money(symbol, sale.amount), "amount" to sale.amount),
                    mapOf("name" to "INTEREST_RATE", "code" to "INTEREST_RATE", "value" to "${sale.annualRate}%", "amount" to sale.annualRate),
                    mapOf("name" to "TOTAL", "code" to "TOTAL", "value" to PaymentLedger.money(symbol, round2(share * term)), "amount" to round2(share * term)),
                ),
            )
        }
        val date = sale.createdAt.toLocalDate().toString()
        return Reply.ok(mapOf("response" to mapOf(
            "header" to PaymentLedger.header(),
            "data" to mapOf(
                "customerId" to user.customerId.toString(), "customerType" to "CUSTOMER", "commercialName" to sale.storeName,
                "requestId" to sale.requestId, "identificationType" to user.documentType, "identificationId" to user.documentNumber,
                "loan" to sale.amount.toInt(), "interestRate" to sale.annualRate.toInt(), "date" to date, "dateFormatter" to dateShown(date),
                "keyFee" to sale.businessKey,
                "termLimits" to mapOf("min" to PaymentLedger.TERMS.first(), "max" to PaymentLedger.TERMS.last()),
                "termDetails" to terms,
            ),
        )))
    }

    // ---- requests to pay ----

    private fun requestsToPay(state: BackendState, call: Call): Reply {
        val user = state.userByDocument(call.param("identification")) ?: return notFound("No customer with that identification")
        val symbol = PaymentLedger.symbol(state, user)
        val locale = PaymentLedger.locale(state, user)
        val open = PaymentLedger.requestsToPay(user).filter { it.sale == null && it.origin == "R2P" }
        val list = open.map {
            mapOf("id" to it.id, "totalAmount" to cash("TOTAL", it.amount, symbol, locale),
                "storeName" to it.merchant.name, "date" to it.createdAt.toLocalDate().toString())
        }
        return Reply.ok(mapOf("response" to mapOf("data" to mapOf("count" to list.size, "requestsToPay" to list))))
    }

    private fun requestToPayReply(state: BackendState, call: Call, id: String?): Reply {
        val (user, r) = PaymentLedger.requestToPay(state, id) ?: return notFound("No request to pay $id")
        val caller = state.userFor(call)
        if (caller != null && caller !== user) return notFound("No request to pay $id")
        if (r.sale != null) return Reply.error(409, "409", "The request to pay $id was already paid")
        return Reply.ok(mapOf("response" to mapOf("data" to requestToPayData(state, user, r), "header" to PaymentLedger.header() + ("errors" to null))))
    }

    private fun requestToPayById(state: BackendState, call: Call): Reply = requestToPayReply(state, call, call.pathParams["request_id"])

    /** Pays a request to pay (or a static-QR amount) with the chosen term: books the purchase. */
    private fun sendStatusPurchase(state: BackendState, call: Call): Reply {
        val body = call.json()
        val id = body.str("requestId")
        val (user, r) = PaymentLedger.requestToPay(state, id) ?: return notFound("No request to pay $id")
        val caller = PaymentLedger.userOf(state, call, customerId = body.str("customerId"))
        if (caller != null && caller !== user) return notFound("No request to pay $id")
        if (r.sale != null) return Reply.error(409, "409", "The request to pay $id was already paid")
        val term = body.get("term")?.takeUnless { it.isJsonNull }?.asInt ?: 0
        if (term !in PaymentLedger.TERMS) return bad("Term $term is not offered")
        if (user.creditLine == null) return Reply.error(409, "409", "The customer has no credit line")
        // Above the available credit the purchase is recorded as a rejected sale (its status push says so).
        val sale = PaymentLedger.book(user, r.origin, r.id.toString(), r.merchant.name, r.amount, term, PaymentLedger.MERCHANT_RATE)
            ?: PaymentLedger.reject(user, r.origin, r.id.toString(), r.merchant.name, r.amount, term, PaymentLedger.MERCHANT_RATE)
        r.sale = sale
        return Reply.ok(mapOf("response" to mapOf("header" to PaymentLedger.header(description = "Purchase ${sale.salesId} ${sale.status.lowercase()}"))))
    }

    /** A request-to-pay or QR purchase keeps no sale id in the app, which sends "0": the customer's latest purchase answers. */
    private fun statusPurchase(state: BackendState, call: Call): Reply {
        val user = PaymentLedger.userOf(state, call, customerId = call.param("customerId")) ?: return noUser()
        val id = call.param("salesEvaluationId")
        val sale = (if (id == "0") PaymentLedger.sales(user).lastOrNull() else PaymentLedger.sale(user, id)) ?: return notFound("No purchase $id")
        return Reply.ok(PaymentLedger.saleJson(sale))
    }

    // ---- retailer access token ----

    private fun accessToken(state: BackendState, call: Call): Reply {
        val form = call.form()
        if (form["grantType"] != "password") return bad("Unsupported grant type")
        val user = state.userByEmail(form["username"]) ?: state.userByDocument(form["username"])
        if (user == null || user.pin == null || user.pin != form["password"] ||
            (!form["clientSecret"].isNullOrBlank() && form["clientSecret"] != user.documentNumber)
        ) return Reply.error(400, "400", "Invalid user credentials")
        if (user.status != "ACTIVE") return Reply.error(400, "400", "Account disabled")
        return Reply.ok(mapOf(
            "access_token" to state.issueToken(user), "expires_in" to 300,
            "refresh_token" to state.issueToken(user), "refresh_expires_in" to 1800,
            "token_type" to "Bearer", "session_state" to UUID.randomUUID().toString(),
            "scope" to "profile email", "not-before-policy" to 0,
        ))
    }

    // ---- scan & go ----

    private fun productDetail(state: BackendState, call: Call): Reply {
        val p = call.pathParams
        val item = PaymentLedger.item(p["storeId"], p["warehouseId"], p["productId"])
            ?: return notFound("Product ${p["productId"]} not found in store ${p["storeId"]}")
        val user = PaymentLedger.userOf(state, call, customerId = call.param("customerId"))
        val symbol = PaymentLedger.symbol(state, user)
        val locale = PaymentLedger.locale(state, user)
        val rate = PaymentLedger.SCAN_AND_GO_RATE
        val terms = PaymentLedger.TERMS
        val total = round2(PaymentLedger.instalment(item.price, terms.last(), rate) * terms.last())
        return Reply.ok(mapOf(
            "productId" to item.productId,
            "storeName" to PaymentLedger.store(item.storeId)?.name,
            "sku" to item.sku, "brand" to item.brand, "name" to item.name, "model" to item.model,
            "quantityInStock" to item.stock.toString(),
            "manufacturerWarranty" to item.manufacturerWarranty,
            "productPricing" to mapOf(
                "interestRateAnnual" to rate.toString(),
                "promotions" to emptyList<Any>(),
                "listPrice" to cash("LIST_PRICE", item.price, symbol, locale),
                "baseFinanceAmount" to cash("BASE_FINANCE_AMOUNT", item.price, symbol, locale),
                "totalFinanceAmount" to cash("TOTAL_FINANCE_AMOUNT", total, symbol, locale),
                "maxMonthlyInstallmentAmount" to cash("MAX_MONTHLY_INSTALLMENT", PaymentLedger.instalment(item.price, terms.first(), rate), symbol, locale),
                "minMonthlyInstallmentAmount" to cash("MIN_MONTHLY_INSTALLMENT", PaymentLedger.instalment(item.price, terms.last(), rate), symbol, locale),
            ),
            "warranty" to item.warranties.map {
                mapOf("quantity" to it.quantity, "period" to it.period,
                    "totalAmount" to cash("WARRANTY_TOTAL", it.price, symbol, locale),
                    "minMonthlyPayment" to cash("WARRANTY_MIN_MONTHLY", PaymentLedger.instalment(it.price, terms.last(), rate), symbol, locale))
            },
            "gift" to item.gift?.let { mapOf("sku" to it.first, "description" to it.second) },
        ))
    }

    /** Totals the cart and offers its instalments for every term; the cart is kept under a new request id. */
    private fun calculateCart(state: BackendState, call: Call): Reply {
        val body = call.json()
        val user = PaymentLedger.userOf(state, call, customerId = body.str("customerId")) ?: return noUser()
        val storeId = body.str("storeId")
        val store = PaymentLedger.store(storeId) ?: return notFound("Store $storeId not found")
        val products = body.arr("products")
        if (products.isEmpty()) return bad("The cart is empty")
        val (total, error) = cartTotal(storeId, products)
        if (error != null) return notFound(error)
        val requestId = PaymentLedger.nextId()
        PaymentLedger.quotes(user) += LoanQuote(requestId, "SCAN_AND_GO", total, 0, PaymentLedger.SCAN_AND_GO_RATE)
        val product = PaymentLedger.productJson(store.name, store.storeId, total, PaymentLedger.SCAN_AND_GO_RATE,
            PaymentLedger.symbol(state, user), PaymentLedger.locale(state, user))
        return Reply.ok(quotaJson(user, total, user.creditLine?.available ?: 0.0, requestId.toString(), listOf(product)))
    }

    /** The scan & go purchase: books the cart's total over the chosen instalments. */
    private fun invoice(state: BackendState, call: Call): Reply {
        val body = call.json()
        val user = PaymentLedger.userOf(state, call, customerId = body.str("customerId")) ?: return noUser()
        val storeId = body.str("storeId")
        val store = PaymentLedger.store(storeId) ?: return notFound("Store $storeId not found")
        val products = body.arr("products")
        if (products.isEmpty()) return bad("The cart is empty")
        val (total, error) = cartTotal(storeId, products)
        if (error != null) return notFound(error)
        val loan = body.dbl("loanAmount") ?: total
        if (kotlin.math.abs(loan - total) > 0.01) return bad("Loan amount $loan does not match the cart total $total")
        val term = body.get("numberOfInstallments")?.asInt ?: 0
        if (term !in PaymentLedger.TERMS) return bad("Term $term is not offered")
        if (user.creditLine == null) return Reply.error(409, "409", "The customer has no credit line")
        val sale = PaymentLedger.book(user, "SCAN_AND_GO", body.str("requestId") ?: PaymentLedger.nextId().toString(),
            body.str("storeName")?.takeIf { it.isNotBlank() } ?: store.name, total, term, PaymentLedger.SCAN_AND_GO_RATE)
            ?: return Reply.error(409, "409", "Insufficient available credit")
        return Reply.ok(PaymentLedger.saleJson(sale))
    }

    private fun lineCreditStatus(state: BackendState, call: Call): Reply {
        val body = call.json()
        val user = PaymentLedger.userOf(state, call, customerId = body.str("customerId")) ?: return noUser()
        val total = body.arr("products").sumOf { it.dbl("total") ?: 0.0 }
        val fits = user.creditLine?.let { total <= it.available + 0.005 } ?: false
        return Reply.ok(mapOf("response" to mapOf("header" to PaymentLedger.header() + ("errors" to null), "data" to fits)))
    }

    /** A scanned code: a catalogue barcode (BARCODE) or a merchant branch QR (QR); kept per customer. */
    private fun validationCode(state: BackendState, call: Call): Reply {
        val code = call.param("code")?.trim().orEmpty()
        val item = PaymentLedger.CATALOGUE.firstOrNull { it.productId == code || it.sku == code }
        val result = when {
            item != null -> mapOf("result" to "BARCODE", "storeId" to item.storeId, "warehouseId" to item.warehouseId, "productId" to item.productId)
            else -> PaymentLedger.branch(code)?.let { (m, b) ->
                mapOf("result" to "QR", "storeId" to m.merchantId, "warehouseId" to b.branchId, "productId" to b.qrCode)
            } ?: return notFound("Code not recognised")
        }
        state.userFor(call)?.let { PaymentLedger.scans(it) += result + ("code" to code) }
        return Reply.ok(mapOf("response" to mapOf("data" to result)))
    }

    // ---- merchants ----

    private fun statusBranch(call: Call): Reply {
        val (m, b) = PaymentLedger.branch(call.param("merchantId")) ?: return notFound("Merchant not found")
        return Reply.ok(mapOf("response" to mapOf(
            "header" to PaymentLedger.header(),
            "data" to mapOf("merchantIsActive" to m.active, "branchIsActive" to b.active, "merchantName" to m.name,
                "branchName" to b.name, "merchantId" to m.merchantId, "branchId" to b.branchId),
        )))
    }

    /** A request to pay by id, or by a branch's QR code the customer's available credit at that branch. */
    private fun merchantQr(state: BackendState, call: Call): Reply {
        call.param("requestId")?.let { return requestToPayReply(state, call, it) }
        val (m, b) = PaymentLedger.branch(call.param("uuid")) ?: return notFound("QR code not recognised")
        if (!m.active || !b.active) return Reply.error(409, "409", "The merchant branch is not active")
        val user = state.userFor(call) ?: return noUser()
        val available = round2(user.creditLine?.available ?: 0.0)
        val qr = RequestToPay(PaymentLedger.nextId(), "QR", m, b, available, "QR")
        val data = requestToPayData(state, user, qr) + ("requestId" to null)
        return Reply.ok(mapOf("response" to mapOf("data" to data, "header" to PaymentLedger.header() + ("errors" to null))))
    }

    /**
     * The amount the customer entered at a static QR: checked against the available credit and
     * kept as a purchase to confirm (its id is emmaIdentification); send-status-purchase books it
     * with the chosen term.
     */
    private fun submitQrPayment(state: BackendState, call: Call): Reply {
        val body = call.json()
        val user = PaymentLedger.userOf(state, call, body.str("userIdentification"), body.str("customerId"))
            ?: return notFound("Customer not found")
        val (m, b) = PaymentLedger.branch(body.str("merchantBranchId")) ?: return notFound("Merchant branch not found")
        if (!m.active || !b.active) return Reply.error(409, "409", "The merchant branch is not active")
        val amount = body.dbl("amount") ?: 0.0
        if (amount <= 0.0) return bad("The amount must be greater than zero")
        val line = user.creditLine ?: return Reply.error(409, "409", "The customer has no credit line")
        if (amount > line.available + 0.005) return Reply.error(409, "409", "Insufficient available credit")
        val r = RequestToPay(PaymentLedger.nextId(), "QR", m, b, round2(amount), body.str("description") ?: "QR")
        PaymentLedger.requestsToPay(user) += r
        return Reply.ok(mapOf("response" to mapOf(
            "header" to PaymentLedger.header(), "data" to mapOf("data" to true, "emmaIdentification" to r.id.toString()),
        )))
    }

    // ---- comments, documents, re-evaluation ----

    private fun comment(state: BackendState, call: Call): Reply {
        val body = call.json()
        val user = PaymentLedger.userOf(state, call, customerId = body.str("customerId")) ?: return noUser()
        val text = body.str("comment")?.trim().orEmpty()
        if (text.isEmpty()) return bad("The comment is empty")
        PaymentLedger.comments(user) += mapOf("comment" to text, "date" to LocalDate.now().toString())
        return Reply.ok(mapOf("customerId" to user.customerId, "comment" to text))
    }

    /** The purchase contract of a sale, to sign (preview) or signed (print), as a PDF. */
    private fun document(state: BackendState, call: Call, signed: Boolean): Reply {
        if (call.param("documentPrintType") == WarrantyContracts.TYPE) return WarrantyContracts.reply(state, call)
        val user = PaymentLedger.userOf(state, call, customerId = call.param("customerId")) ?: return noUser()
        val id = call.param("requestId")
        val sale = (if (id.isNullOrBlank()) PaymentLedger.sales(user).lastOrNull() else PaymentLedger.sale(user, id))
            ?: return notFound("No purchase ${id.orEmpty()}")
        val symbol = PaymentLedger.symbol(state, user)
        val share = PaymentLedger.instalment(sale.amount, sale.term, sale.annualRate)
        val lines = listOf(
            "CONTRATO DE COMPRA A PLAZOS",
            "Cliente: ${user.firstName} ${user.lastName}  ${user.documentType} ${user.documentNumber}",
            "Comercio: ${sale.storeName}",
            "Monto financiado: ${PaymentLedger.money(symbol, sale.amount)}",
            "Plazo: ${sale.term} meses  Cuota: ${PaymentLedger.money(symbol, share)}  Tasa anual: ${sale.annualRate}%",
            "Fecha: ${sale.createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE)}",
        ) + if (signed) listOf("Firmado electronicamente por ${user.firstName} ${user.lastName}") else emptyList()
        val doc = mapOf(
            "documentName" to "Contrato de compra ${sale.salesId}",
            "documentCode" to "CT-${sale.salesId}",
            "documentType" to (call.param("documentPrintType") ?: "SALE"),
            "encodeDocument" to PaymentLedger.pdfBase64(lines),
        )
        return Reply.ok(mapOf("response" to mapOf("data" to mapOf(
            "requestId" to sale.requestId,
            "creditRequestId" to (call.param("creditRequestId") ?: ""),
            "documentsToSign" to if (signed) emptyList() else listOf(doc),
            "documentsNotSign" to emptyList<Any>(),
            "documentsSigned" to if (signed) listOf(doc) else null,
        ))))
    }

    private fun reapplyDate(user: User): LocalDate? =
        (user.extra["payment.reappliedOn"] as? LocalDate)?.plusDays(REAPPLY_WAIT_DAYS)

    /** A customer without a credit line may ask for a new evaluation, once every 30 days. */
    private fun reapply(state: BackendState, call: Call): Reply {
        val user = state.userByEmail(call.param("email")) ?: return notFound("No customer with that e-mail")
        val date = reapplyDate(user)?.takeIf { it.isAfter(LocalDate.now()) } ?: LocalDate.now()
        val available = user.creditLine == null && !date.isAfter(LocalDate.now())
        return Reply.ok(mapOf("available" to available, "dateToReapply" to date.toString(), "formattedDate" to dateShown(date.toString())))
    }

    private fun reapplySetStatus(state: BackendState, call: Call): Reply {
        val user = state.userByEmail(call.param("email")) ?: return notFound("No customer with that e-mail")
        val allowed = user.creditLine == null && reapplyDate(user)?.isAfter(LocalDate.now()) != true
        if (allowed) user.extra["payment.reappliedOn"] = LocalDate.now()
        return Reply.ok(mapOf("success" to allowed))
    }
}
