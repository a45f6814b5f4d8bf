/*
 * Forwards the instalment screen's calls to members that the app's args, view model and base
 * fragment already have. The data property prefers uuid; only when uuid is empty does it fall back
 * to totalAmount's toString. showCheckout navigates by the action id it is given.
 */
package com.beltara.unicomer.unipay.payment.installments

import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import app.payment.installments.InstallmentPaymentType
import app.payment.installments.LanriRenEmmaFragmentArgs
import app.ui.base.BaseFragment

// What the instalment screen (LanriRenEmmaFragment) calls under names the app's base classes,
// args and models give otherwise.

/** The deep link's origin: its last segment (R2P, SCAN_AND_PAY, the QR type) or CASH_LOAN. */
val LanriRenEmmaFragmentArgs.source: String get() = installmentVariant

/**
 * Holds the same value as source; both read installmentVariant.
 */
val LanriRenEmmaFragmentArgs.variant: String get() = installmentVariant

/** The deep link's data segment (an id or an amount); a cash loan's quote hands its amount. */
val LanriRenEmmaFragmentArgs.data: String get() = uuid.ifEmpty { totalAmount.toString() }

/** Variants whose screen shows its own progress, so the shared one is neither shown nor cleared. */
fun InstallmentPaymentType.usesCustomProgress(): Boolean = this == InstallmentPaymentType.R2P

/**
 * Delegates to fromValue, so an unknown code behaves as fromValue decides.
 */
fun GetQuotesError.Companion.fromCode(code: String): GetQuotesError = fromValue(code)

/** The shared progress overlay, which hideProgress clears (the overlay shows no text). */
@Suppress("UNUSED_PARAMETER")
fun BaseFragment<*>.showProgressWithMessage(message: String) = showProgress()

/** Opens the purchase's receipt or result by its action. */
fun BaseFragment<*>.showCheckout(@IdRes actionId: Int) = navigateToDestination(actionId)

/**
 * actionToSaleDocument builds the navigation from InstallmentActions.createPurchaseAction, passing
 * the request id unchanged.
 */
object LanriRenEmmaFragmentDirections {
    /**
     * The sale's document to sign, by its request id: the purchase contract, which reads
     * the sale's documents by that id and returns here once accepted.
     */
    fun actionToSaleDocument(requestId: String): NavDirections = InstallmentActions.createPurchaseAction(requestId)
}

/** The loan's label, which the purchase's analytics carry as its variant. */
val LanriRenEmmaViewModel.totalLoan: androidx.lifecycle.LiveData<String> get() = installmentLabelLive
