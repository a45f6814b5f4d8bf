/*
 * Immutable wrapper holding a single PayEmmaCardDetail value.
 */
package payment.emmaCard

data class PayEmmaCardModel(
    val detail: PayEmmaCardDetail
)
