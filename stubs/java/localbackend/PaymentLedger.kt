/*
 * Part of the local backend stand-in (see LocalBackend.kt): what the payment and loan endpoints
 * keep (sales, requests to pay, quota requests, scans, comments, vouchers sent) and the data they
 * serve (scan-and-go catalogue, merchants and their branches, rates, sales types), with the
 * instalment arithmetic both groups compute their answers with.
 */
package localbackend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlin.math.round

object PaymentLedger {
    /** A warranty a product can be sold with: [quantity] x [period], at [price]. */
    class WarrantyOption(val quantity: Int, val period: String, val price: Double)

    /** One product of the scan-and-go catalogue, as a store's warehouse holds it. */
    class CatalogueItem(
        val storeId: String,
        val warehouseId: String,
        val productId: String,
        val sku: String,
        val name: String,
        val brand: String,
        val model: String,
        val price: Double,
        val stock: Int,
        val manufacturerWarranty: String?,
        val warranties: List<WarrantyOption> = emptyList(),
        val gift: Pair<String, String>? = null,
    )

    class Store(val storeId: String, val warehouseId: String, val name: String)

    class Branch(val branchId: String, val name: String, val qrCode: String, val active: Boolean, val sellerId: String, val sellerName: String)

    class Merchant(val merchantId: String, val name: String, val active: Boolean, val branches: List<Branch>)

    /** A sale: a purchase or a cash withdrawal booked on the credit line, or a purchase rejected. */
    class Sale(
        val salesId: Int,
        val requestId: String,
        val kind: String,
        val storeName: String,
        val amount: Double,
        val term: Int,
        val annualRate: Double,
        val movementId: String,
        val createdAt: LocalDateTime = LocalDateTime.now(),
    ) {
        val businessKey: String = UUID.randomUUID().toString()
        var status: String = "APPROVED"
    }

    /** A request to pay a merchant sent to a customer (or a static-QR amount the customer entered). */
    class RequestToPay(
        val id: Int,
        val origin: String,
        val merchant: Merchant,
        val branch: Branch,
        val amount: Double,
        val description: String,
        val createdAt: LocalDateTime = LocalDateTime.now(),
    ) {
        var sale: Sale? = null
    }

    /** A quota or simulation the backend computed for a customer, kept under its request id. */
    class LoanQuote(val requestId: Int, val productType: String, val amount: Double, val term: Int, val annualRate: Double)

    private val ids = AtomicInteger(1000)

    fun nextId(): Int = ids.incrementAndGet()

    /** Terms offered for financing, in months. */
    val TERMS = listOf(3, 6, 9, 12, 18, 24)

    /** Annual interest rates (percent) by kind of operation. */
    const val SCAN_AND_GO_RATE = 30.0
    const val MERCHANT_RATE = 24.0
    const val CASH_LOAN_RATE = 36.0

    /** The cash-loan product type and product slug the app asks for. */
    const val CASH_LOAN_PRODUCT_TYPE = "745c8bef-8ae2-481f-af23-7303df3d22a6"
    const val CASH_LOAN_PRODUCT_SLUG = "afc19a33-9cc6-43bf-87bb-722fb047589a"
    const val MERCHANT_PRODUCT_TYPE = "6781f9a2-7237-446a-9266-3c1566ce73f6"

    /** Sales types of the content host: slug -> transactionChannelKey. */
    val SALES_TYPES = listOf(
        Triple(1, CASH_LOAN_PRODUCT_TYPE, "8a44a1c97e4d1b3f017e4d9a4b2c0011"),
        Triple(2, MERCHANT_PRODUCT_TYPE, "8a44a1c97e4d1b3f017e4d9a4b2c0022"),
    )

    val STORES = listOf(
        Store("ST01", "WH01", "Tienda Centro"),
        Store("ST02", "WH05", "Tienda Escalon"),
    )

    val CATALOGUE = listOf(
        CatalogueItem("ST01", "WH01", "7501031311309", "TV-55UQ", "Televisor 55\" UHD", "LG", "55UQ8050", 649.00, 12, "12 meses",
            listOf(WarrantyOption(1, "12 meses", 59.00), WarrantyOption(1, "24 meses", 99.00)), "GF-SB01" to "Barra de sonido"),
        CatalogueItem("ST01", "WH01", "7501031311316", "RF-18FT", "Refrigeradora 18 pies", "Mabe", "RMA1130", 829.00, 4, "12 meses",
            listOf(WarrantyOption(1, "24 meses", 119.00))),
        CatalogueItem("ST01", "WH01", "7501031311323", "LC-5KG", "Licuadora 5 velocidades", "Oster", "BLSTMG", 49.90, 30, null),
        CatalogueItem("ST02", "WH05", "7501031311309", "TV-55UQ", "Televisor 55\" UHD", "LG", "55UQ8050", 629.00, 3, "12 meses",
            listOf(WarrantyOption(1, "12 meses", 59.00))),
        CatalogueItem("ST02", "WH05", "7501031311330", "LV-20LB", "Lavadora 20 libras", "Whirlpool", "WW20", 579.00, 6, "12 meses",
            listOf(WarrantyOption(1, "12 meses", 69.00), WarrantyOption(1, "36 meses", 149.00))),
    )

    val MERCHANTS = listOf(
        Merchant("MRC-001", "Farmacia La Salud", true, listOf(
            Branch("BR-001", "Sucursal Centro", "qr-7f3c2a91-centro", true, "SL-11", "Ana Rivas"),
            Branch("BR-002", "Sucursal Norte", "qr-7f3c2a91-norte", false, "SL-12", "Luis Campos"),
        )),
        Merchant("MRC-002", "Zapateria El Paso", false, listOf(
            Branch("BR-010", "Sucursal Unica", "qr-1b9e44d0-unica", true, "SL-21", "Marta Lopez"),
        )),
    )

    fun store(storeId: String?): Store? = STORES.firstOrNull { it.storeId == storeId }

    /** A store's product by its id, its SKU or the cart's product code (store, warehouse and product id run together). */
    fun item(storeId: String?, productId: String?): CatalogueItem? = CATALOGUE.firstOrNull {
        it.storeId == storeId && (it.productId == productId || it.sku == productId || it.storeId + it.warehouseId + it.productId == productId)
    }

    fun item(storeId: String?, warehouseId: String?, productId: String?): CatalogueItem? =
        CATALOGUE.firstOrNull { it.storeId == storeId && it.warehouseId == warehouseId && (it.productId == productId || it.sku == productId) }

    /** The branch a QR code, branch id or merchant id names. */
    fun branch(code: String?): Pair<Merchant, Branch>? = MERCHANTS.flatMap { m -> m.branches.map { m to it } }
        .firstOrNull { (m, b) -> code != null && (b.qrCode == code || b.branchId == code || m.merchantId == code) }

    // ---- what the backend keeps per customer (in User.extra) ----

    @Suppress("UNCHECKED_CAST")
    private fun <T> User.list(key: String): CopyOnWriteArrayList<T> =
        extra.getOrPut(key) { CopyOnWriteArrayList<T>() } as CopyOnWriteArrayList<T>

    fun sales(user: User): CopyOnWriteArrayList<Sale> = user.list("payment.sales")
    fun requestsToPay(user: User): CopyOnWriteArrayList<RequestToPay> = user.list("payment.requestsToPay")
    fun quotes(user: User): CopyOnWriteArrayList<LoanQuote> = user.list("loan.quotes")
    fun scans(user: User): CopyOnWriteArrayList<Map<String, String?>> = user.list("payment.scans")
    fun comments(user: User): CopyOnWriteArrayList<Map<String, Any>> = user.list("payment.comments")
    fun vouchersSent(user: User): CopyOnWriteArrayList<Map<String, Any?>> = user.list("loan.vouchersSent")

    fun sale(user: User, id: String?): Sale? =
        sales(user).lastOrNull { id != null && (it.salesId.toString() == id || it.requestId == id) }

    fun requestToPay(state: BackendState, id: String?): Pair<User, RequestToPay>? = state.users.firstNotNullOfOrNull { u ->
        requestsToPay(u).firstOrNull { it.id.toString() == id }?.let { u to it }
    }

    /**
     * Books a purchase (or withdrawal) of [amount] on the user's credit line: raises used, adds a
     * purchase and records the sale. Null when the user has no credit line or not enough available.
     */
    fun book(user: User, kind: String, requestId: String, storeName: String, amount: Double, term: Int, rate: Double): Sale? {
        val line = user.creditLine ?: return null
        synchronized(line) {
            if (amount <= 0.0 || amount > line.available + 0.005) return null
            val movement = Movement(amount, storeName, term)
            line.used += amount
            line.purchases += movement
            return Sale(nextId(), requestId, kind, storeName, amount, term, rate, movement.id).also { sales(user) += it }
        }
    }

    /** Records a purchase the credit line can't cover as a sale with status REJECTED; it uses no credit. */
    fun reject(user: User, kind: String, requestId: String, storeName: String, amount: Double, term: Int, rate: Double): Sale =
        Sale(nextId(), requestId, kind, storeName, amount, term, rate, movementId = "").also { it.status = "REJECTED"; sales(user) += it }

    // ---- who the call is for ----

    /** The document number if the call names one, else its customer id, else its bearer token. */
    fun userOf(state: BackendState, call: Call, document: String? = null, customerId: String? = null): User? = when {
        !document.isNullOrBlank() -> state.userByDocument(document)
        else -> state.userByCustomerId(customerId) ?: state.userFor(call)
    }

    // ---- money and instalments ----

    fun round2(v: Double): Double = round(v * 100) / 100

    /** Monthly instalment of [amount] over [months] at [annualRate] percent (French amortisation). */
    fun instalment(amount: Double, months: Int, annualRate: Double): Double {
        if (months <= 0) return round2(amount)
        val r = annualRate / 12 / 100
        return round2(if (r == 0.0) amount / months else amount * r / (1 - (1 + r).pow(-months)))
    }

    fun symbol(state: BackendState, user: User?): String = state.country(user?.countryCode)?.currencySymbol ?: "$"
    fun locale(state: BackendState, user: User?): String = state.country(user?.countryCode)?.locale ?: "es-SV"

    fun money(symbol: String, v: Double): String = symbol + String.format(Locale.US, "%,.2f", v)

    /** 1234.5 as "1.234,50 $". */
    fun localMoney(symbol: String, v: Double): String = String.format(Locale.GERMANY, "%,.2f", v) + " " + symbol

    fun detail(name: String, value: String, amount: Double, type: String, locale: String) =
        mapOf("name" to name, "value" to value, "amount" to amount, "type" to type, "locale" to locale)

    fun cash(name: String, amount: Double, symbol: String, locale: String) = detail(name, money(symbol, amount), round2(amount), "CURRENCY", locale)

    /** One term of a financed [amount]: the rows the app labels, the monthly share and the total. */
    fun termJson(amount: Double, term: Int, rate: Double, symbol: String, locale: String): Map<String, Any?> {
        val share = instalment(amount, term, rate)
        val total = round2(share * term)
        return mapOf(
            "details" to listOf(
                listOf(detail("INTEREST_RATE", String.format(Locale.US, "%.2f%%", rate), rate, "PERCENTAGE", locale)),
                listOf(cash("LOAN_AMOUNT", amount, symbol, locale), cash("INTEREST_TOTAL", total - amount, symbol, locale)),
            ),
            "term" to term,
            // The instalment screen reads these two as the amount in the country's writing ('.' for
            // thousands, ',' for decimals) followed by the currency sign.
            "share" to detail("SHARE", localMoney(symbol, share), share, "CURRENCY", locale),
            "total" to detail("TOTAL", localMoney(symbol, total), total, "CURRENCY", locale),
        )
    }

    /** A financing product (CreditQuotaResponse.products[i]) for [amount] over every offered term. */
    fun productJson(name: String, slug: String, amount: Double, rate: Double, symbol: String, locale: String): Map<String, Any?> = mapOf(
        "productName" to name,
        "disbursementDetails" to mapOf("fees" to emptyList<Any>(), "transactionDetails" to null),
        "fee" to mapOf("detailFee" to emptyList<Any>()),
        "gracePeriod" to 0,
        "interestRate" to rate,
        "productSlug" to slug,
        "termLimits" to mapOf("maximumTerm" to TERMS.last(), "minimumTerm" to TERMS.first()),
        "terms" to TERMS.map { termJson(amount, it, rate, symbol, locale) },
    )

    fun saleJson(sale: Sale): Map<String, Any?> = mapOf(
        "documents" to listOf(mapOf("document" to "CONTRACT", "path" to "documents/${sale.salesId}/contract.pdf")),
        "status" to sale.status,
        "time" to sale.createdAt.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
        "salesId" to sale.salesId.toString(),
        "createdAt" to sale.createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
    )

    fun shownDate(date: String): String = runCatching {
        LocalDate.parse(date).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    }.getOrDefault(date)

    fun header(code: String = "200", message: String = "OK", description: String = "Success") =
        mapOf("code" to code, "message" to message, "description" to description)

    /** A one-page PDF holding [lines] of text, as the document endpoints send it (base64). */
    fun pdfBase64(lines: List<String>): String {
        val text = lines.joinToString("") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T* " }
        val stream = "BT /F1 11 Tf 14 TL 50 780 Td $text ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return java.util.Base64.getEncoder().encodeToString(out.toString().toByteArray(Charsets.ISO_8859_1))
    }
}
