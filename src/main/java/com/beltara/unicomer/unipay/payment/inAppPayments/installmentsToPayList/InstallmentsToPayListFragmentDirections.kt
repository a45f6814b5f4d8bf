/*
 * Builds the navigation action from the installments list to payment options, carrying one
 * InstallmentsToPayData. arguments writes that value into a Bundle under the key
 * "InstallmentToPayData", choosing Parcelable or Serializable by a runtime class check. Callers
 * get the action from the companion's toPaymentOptions.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.installmentsToPayList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.payment.R
import java.io.Serializable

class InstallmentsToPayListFragmentDirections private constructor() {
  public data class ActionToPaymentOptions(
    public val InstallmentToPayData: InstallmentsToPayData
  ) : NavDirections {
    /**
     * This id must match the action in the navigation graph, or navigate fails.
     */
    public override val actionId: Int = R.id.action_installmentsToPayListFragment_to_paymentOptionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable; the
        // destination must read the same key.
        if (Parcelable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
          result.putParcelable("InstallmentToPayData", this.InstallmentToPayData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
          result.putSerializable("InstallmentToPayData", this.InstallmentToPayData as
              Serializable)
        } else {
          // This is thrown each time arguments is read, not when the action is built.
          throw UnsupportedOperationException(InstallmentsToPayData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
        "ActionInstallmentsToPayListFragmentToPaymentOptionsFragment(InstallmentToPayData=${InstallmentToPayData})"
  }

  public companion object {
    /**
     * Returns the plain NavDirections type, ready to pass to a NavController.
     */
    public fun toPaymentOptions(InstallmentToPayData: InstallmentsToPayData): NavDirections =
        ActionToPaymentOptions(InstallmentToPayData)
  }
}
