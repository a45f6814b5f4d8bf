package app.payment.pending

/**
 * Datos de un item de compra.
 */
data class PurchaseItemData(
    val id: Int,
    val date: String,
    val amountValue: String,
    val storeName: String,
    val status: ViewState = ViewState.Pending
)
