package app.payment.pending

import androidx.compose.runtime.Composable

/** What a pending request's row shows: the store, the amount, and the request's id for the tap. */
class CountryState(val title: String, val subtitle: String, val index: Int)

/** Where a purchase request stands; the list shows the pending ones. */
enum class ViewState { Pending }

/** The badge beside a pending request's date. */
@Composable
fun PendingBadgeContent() = ComposableSingletons.requestToPayPendingLambda()
