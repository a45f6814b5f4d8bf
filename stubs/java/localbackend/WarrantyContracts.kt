/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 * The extended-warranty contract of a scan & go product (document-print with documentPrintType
 * HPGO), as the cart's warranty screen asks for it: productId is the cart product's code (store,
 * warehouse and product id run together, as the app builds it) and termWarranty the warranty's
 * quantity. The contract is a document still to sign (documentsNotSign).
 */
package localbackend

object WarrantyContracts {
    const val TYPE = "HPGO"

    fun reply(state: BackendState, call: Call): Reply {
        val user = PaymentLedger.userOf(state, call) ?: return Reply.error(401, "401", "No customer for this access token")
        val code = call.param("productId").orEmpty()
        val item = PaymentLedger.CATALOGUE.firstOrNull { it.storeId + it.warehouseId + it.productId == code || it.productId == code }
            ?: return Reply.error(404, "404", "Product $code not found")
        val option = item.warranties.firstOrNull { it.quantity.toString() == call.param("termWarranty") }
            ?: return Reply.error(404, "404", "No warranty ${call.param("termWarranty")} for ${item.productId}")
        val symbol = PaymentLedger.symbol(state, user)
        val lines = listOf(
            "CONTRATO DE GARANTIA EXTENDIDA",
            "Cliente: ${user.firstName} ${user.lastName}  ${user.documentType} ${user.documentNumber}",
            "Producto: ${item.name} (${item.sku})",
            "Garantia: ${option.quantity} x ${option.period}  Precio: ${PaymentLedger.money(symbol, option.price)}",
        )
        val doc = mapOf(
            "documentName" to "Contrato de garantia ${item.sku}",
            "documentCode" to "GW-${item.sku}-${option.period.filter { it.isDigit() }}",
            "documentType" to TYPE,
            "encodeDocument" to PaymentLedger.pdfBase64(lines),
        )
        return Reply.ok(mapOf("response" to mapOf("data" to mapOf(
            "requestId" to null,
            "creditRequestId" to (call.param("creditRequestId") ?: ""),
            "documentsToSign" to emptyList<Any>(),
            "documentsNotSign" to listOf(doc),
            "documentsSigned" to null,
        ))))
    }
}
