/*
 * Shared stateless callback whose invoke does nothing and returns Unit.
 */
package purchase.contract

object PurchaseContractNoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
