/*
 * Builds NavDirections for the installment flow. The companion factory returns action-only
 * directions for three destinations. Two data classes pass string arguments to the assistance and
 * purchase-contract actions through a Bundle.
 */
package com.beltara.unicomer.unipay.payment.installments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.payment.R

class InstallmentActions {
  data class ToAssistanceAction(
    val totalAmount: String = "0.00",
    val installmentVariant: String = "CASH_LOAN"
  ) : NavDirections {
    override val actionId = R.id.action_calculate_installment_emma_fragment_to_assistance_fragment

    /**
     * The Bundle is built anew on each read, so edits to a returned Bundle never reach this
     * object. Default values are written into it too.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("totalAmount", this.totalAmount)
        result.putString("installmentVariant", this.installmentVariant)
        return result
      }

    override fun toString(): String =
      "ActionLanriRenEmmaFragmentToAssistanceFragment(totalAmount=$totalAmount, installmentVariant=$installmentVariant)"
  }

  companion object ActionFactory {
    fun createDefaultAction(): NavDirections {
      // These three actions carry no arguments, so ActionOnlyNavDirections with an empty argument
      // set is enough.
      return ActionOnlyNavDirections(R.id.lanriRenEmmaEnterCode)
    }
    fun createFallbackAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.lanriRenEmmaFallback)
    }
    fun createPurchaseAction(requestId: String = "0"): NavDirections {
      return ToPurchaseContractAction(requestId)
    }
    /**
     * The defaults repeat those of ToAssistanceAction, so createAssistanceAction() yields
     * totalAmount "0.00" and installmentVariant "CASH_LOAN".
     */
    fun createAssistanceAction(
      totalAmount: String = "0.00",
      installmentVariant: String = "CASH_LOAN"
    ): NavDirections {
      return ToAssistanceAction(
        totalAmount = totalAmount,
        installmentVariant = installmentVariant
      )
    }
    fun createRetryAction(): NavDirections {
      return ActionOnlyNavDirections(R.id.lanriRenEmmaErrorQuotation)
    }
  }

  /**
   * Like ToAssistanceAction, its arguments getter makes a fresh Bundle, here holding only
   * requestId, which is "0" when none is given.
   */
  data class ToPurchaseContractAction(
    val requestId: String = "0"
  ) : NavDirections {
    override val actionId = R.id.action_calculate_installment_emma_to_purchase_contract

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
      }

    override fun toString(): String =
      "LanriRenEmmaToPurchaseContract(requestId=$requestId)"
  }
}
