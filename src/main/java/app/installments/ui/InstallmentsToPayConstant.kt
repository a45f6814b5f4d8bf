/*
 * The expired state value and its footer. The footer takes no arguments, so callers cannot vary
 * it.
 */
package app.installments.ui

import androidx.compose.runtime.Composable

/** The general state of an instalment whose payment date has passed. */
object InstallmentsToPayConstant {
    const val EXPIRED = "EXPIRED"
}

/** The strip beneath an expired instalment's card: the warning that card payments are not available. */
@Composable
fun ExpiredItemFooter() = InstallmentsScreenSingletons.`lambda-1`()
