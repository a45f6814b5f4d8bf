package purchase.contract

import app.config.ContractDocumentSubmitter
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from PurchaseContractDocument; suspends until the submitter finishes.
internal class PurchaseContractDocumentSuspendLambda(private val submitter: ContractDocumentSubmitter) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope receiver is unused; an exception from submit propagates to the launching
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        submitter.submit()
    }

}
