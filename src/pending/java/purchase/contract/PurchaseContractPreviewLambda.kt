/*
 * Lambda that keeps an Int captured at construction and ignores its own Int argument when invoked.
 */
package purchase.contract

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes PurchaseContractPreview with the captured change flags.
internal class PurchaseContractPreviewLambda(private val changed: Int) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, sizeFlag: Int) {
        // OR-ing with 1 sets bit 0, so changed = 4 passes 5 and changed = 5 stays 5.
        PurchaseContractPreview(composer, updateChangedFlags(changed or 1))
    }
}
