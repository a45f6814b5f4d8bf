/*
 * Builds the navigation directions used from the transaction detail dialog. A data class action
 * carries a possibly null Transaction, and the companion object offers factory functions for it
 * and for the email-based login action. The arguments Bundle is built fresh on each read, packing
 * the transaction under "transactionItem".
 */
package com.beltara.unicomer.unipay.home.transactions_history.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.core.ui.components.model.Transaction
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R
import java.io.Serializable

class TransactionDetailDialogDirections private constructor() {
  data class ActionToTransactionStatusDetailDialog(
    val transactionItem: Transaction?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_transaction_status_detail_dialog

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Transaction implementing both is stored
        // as Parcelable. A null transactionItem is still put under the key.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transactionItem", this.transactionItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transactionItem", this.transactionItem as Serializable?)
        } else {
          // This fails when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The empty default passes "" on to the shared home navigation action.
     */
    fun toEmailDirections(email: String = ""): NavDirections = HomeNavigationDirections.actionStartEmailBasedLogin(email)

    fun toTransactionDetailDialog(transactionItem: Transaction?): NavDirections =
        ActionToTransactionStatusDetailDialog(transactionItem)
  }
}
