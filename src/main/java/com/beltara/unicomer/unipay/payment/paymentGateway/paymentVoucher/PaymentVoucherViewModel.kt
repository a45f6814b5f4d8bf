/*
 * Decides when to offer the app-rating dialog after a payment voucher, posts a user comment, and
 * clears voucher data from the session. Rating state is a RakingAppData record kept in
 * SessionState and read fresh on each access. showRatingIfNeeded either writes a new record and
 * shows the dialog, or hands off to maybeShowRatingDialog, which checks the rated flag, the shown
 * flag and the stored next date. Dates are stored as yyyy-MM-dd strings and compared by parsing
 * them back. postUserComment returns LiveData that emits Loading, then a state for the call's
 * outcome.
 */
package com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher

import analytics.ApiResult
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.PostUserCommentApi
import com.beltara.unicomer.unipay.core.data.external.request.payment.PostUserComment
import com.beltara.unicomer.unipay.core.models.RakingAppData
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import logging.Logger
import app.api3.SessionState

@HiltViewModel
class PaymentVoucherViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val preferencesRepository: SessionState,
    private val posCommentUseCase: PostUserCommentApi,
) : ViewModel() {
    // Falls back to "1" when no user id is stored
    private val userId =
        preferencesRepository.currentUser?.userId ?: "1"

    /**
     * The same pattern formats and parses, so stored next dates can be read back by isDateAfter.
     */
    private val datePattern = "yyyy-MM-dd"

    /**
     * Returns false when both dates are the same day, so the dialog waits until the day after the
     * stored date; a string not matching the pattern throws DateTimeParseException.
     */
    private fun isDateAfter(
        date: String,
        otherDate: String,
    ): Boolean {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(datePattern)
        val localDate = LocalDate.parse(date, formatter)
        val otherLocalDate = LocalDate.parse(otherDate, formatter)

        return localDate.isAfter(otherLocalDate)
    }

    /**
     * Keeps only the date part of the local clock, so comparisons ignore the time of day.
     */
    private fun formatNow(): String {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(datePattern)
        val localDateTime = LocalDateTime.now()
        return localDateTime.format(formatter)
    }

    val voucherData get() = preferencesRepository.paymentVoucher

    /**
     * With no stored record, a fresh one is saved, marked as shown and scheduled three months
     * ahead, before the dialog runs.
     */
    fun showRatingIfNeeded(dialog: () -> Unit) {
        if (rakingData != null) {
            maybeShowRatingDialog(dialog)
        } else {
            preferencesRepository.setRakingAppData(RakingAppData(
                isDialogShowed = true,
                nextDateToShow = nextRatingDate(),
            ))

            dialog()
        }
    }

    private fun maybeShowRatingDialog(dialog: () -> Unit) {
        // Once userRateApp is true, nothing is shown again.
        if (!rakingData!!.userRateApp)  {
            if (!rakingData!!.isDialogShowed) {
                // First showing: remember it and schedule the next one
                saveRakingData(
                    RakingAppData(
                        isDialogShowed = true,
                        nextDateToShow = nextRatingDate(),
                    )
                )

                dialog()
            } else {
                val today = formatNow()
                // Records saved in this class set nextDateToShow whenever isDialogShowed is true;
                // a null here throws.
                val showDate = rakingData!!.nextDateToShow!!
                
                if (!isDateAfter(today, showDate)) {
                    return
                }

                dialog()
            }
        }
    }

    /**
     * Adding calendar months clamps to the month's last day, so a 31st moved into a 30-day month
     * lands on the 30th.
     */
    fun nextRatingDate(): String {
        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(datePattern)

        // Add 3 month to the current date
        val resultDate = LocalDate.now()
            .plus(Period.ofMonths(3))

        // format date
        var returnDate = ""
        resultDate.format(formatter).also {
            returnDate = it
        }

        return returnDate
    }


    private val rakingData get() = preferencesRepository.rakingAppData
    fun postUserComment(
        comment: String,
    ): LiveData<UiState<PostUserComment>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        // userId.toInt() below throws if the stored id is not numeric.
        Logger.d("Customer id: ".plus(userId))
        emit(UiState.Loading)
        val request = PostUserComment(
            customerId = userId.toInt(),
            comment = comment,
        )

        // An API error shows the first general response description, or "Unexpected Error"; a
        // network error emits Idle, so no message reaches the observer.
        when (val result = posCommentUseCase.postUserComment(request)) {
            is ApiResult.Success -> emit(UiState.Ready(result.value))

            is ApiResult.ApiError -> emit(
                UiState.Error(
                    "${result.error.generalResponse?.let {
                        it.firstOrNull()?.responseDescription
                    } ?: "Unexpected Error"}"
                )
            )

            is ApiResult.NetworkError -> emit(UiState.Idle)
        }
    }

    fun markCreditApplicationReviewViewed() {
        preferencesRepository.markCreditApplicationReviewViewed()
    }

    fun saveRakingData(rakingData: RakingAppData) {
        preferencesRepository.setRakingAppData(rakingData)
    }

    /** Drops the voucher the purchase left in the session once its screen is done with it. */
    fun resetState() {
        // Replaces the voucher with a default-constructed one rather than removing it.
        preferencesRepository.setPaymentVoucher(PaymentVoucherData())
    }
}
