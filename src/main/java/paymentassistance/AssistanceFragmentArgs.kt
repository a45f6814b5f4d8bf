/*
 * Rebuilds the assistance screen's arguments from a navigation bundle.
 */
package paymentassistance

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The assistance plan's arguments, as InstallmentActions.ToAssistanceAction hands them on: the
 * purchase's total as text and its instalment variant.
 */
data class AssistanceFragmentArgs(
    val totalAmount: String = "0.00",
    val installmentVariant: String = "CASH_LOAN",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssistanceFragmentArgs = AssistanceFragmentArgs(
            bundle.getString("totalAmount") ?: "0.00",
            bundle.getString("installmentVariant") ?: "CASH_LOAN",
        )
    }
}
