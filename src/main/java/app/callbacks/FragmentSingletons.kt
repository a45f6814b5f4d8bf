/*
 * Supplies one shared composable that shows the credit card transaction history screen in its
 * loading state.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import analytics.UiState.Loading as InitialUiState

object FragmentSingletons {

    val fragmentLambda: (@Composable () -> Unit) = {

            TransactionHistoryCreditCardScreen(InitialUiState, {}, 10)

        }
}
