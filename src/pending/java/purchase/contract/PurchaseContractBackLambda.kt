/*
 * Stateless callback, annotated with ComposeMarker, whose invoke has an empty body.
 */
package purchase.contract

import ui.components.compose.ComposeMarker

internal object PurchaseContractBackLambda : () -> Unit {
    @ComposeMarker
    override fun invoke() {
    }
}
