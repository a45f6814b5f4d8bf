/*
 * One flag that starts false and is shared by every screen that gets this ViewModel from the same
 * owner.
 */
package shared

import androidx.lifecycle.ViewModel

/**
 * The purchase contract's acceptance, kept for the activity's screens: PurchaseContractFragment
 * sets it when the customer accepts the contract.
 */
class SignatureViewModel : ViewModel() {
    var contractAccepted = false
}
