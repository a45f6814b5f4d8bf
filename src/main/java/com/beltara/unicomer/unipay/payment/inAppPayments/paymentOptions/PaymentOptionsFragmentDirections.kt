/*
 * Builds the navigation action from the payment options screen to the payment web view, carrying
 * one PaymentLinkModelArgs value. Callers obtain it only through the companion factory, because
 * the outer class has a private constructor. The navigation controller then reads actionId and the
 * arguments bundle.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.paymentOptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.core.models.PaymentLinkModelArgs
import com.beltara.unicomer.unipay.payment.R
import java.io.Serializable

class PaymentOptionsFragmentDirections private constructor() {
  private data class ActionToPaymentWebViewFragment(
    public val paymentLinkData: PaymentLinkModelArgs
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentOptionsFragment_to_paymentWebViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The declared argument class is checked for Parcelable first and then Serializable. The
        // value is stored under the key "paymentLinkData", so the receiving screen must read it
        // with the same key.
        if (Parcelable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java)) {
          result.putParcelable("paymentLinkData", this.paymentLinkData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentLinkModelArgs::class.java)) {
          result.putSerializable("paymentLinkData", this.paymentLinkData as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentLinkModelArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and hashing use only paymentLinkData, so two actions built from equal link data
     * compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as ActionToPaymentWebViewFragment
      if (paymentLinkData != other.paymentLinkData) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = paymentLinkData.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionPaymentOptionsFragmentToPaymentWebViewFragment(paymentLinkData=$paymentLinkData)"
    }
  }

  public companion object {
    public fun actionToPaymentWebViewFragment(paymentLinkData: PaymentLinkModelArgs): NavDirections
        = ActionToPaymentWebViewFragment(paymentLinkData)
  }
}
