/*
 * Decides when to show a rate-app dialog and posts the user's comment, keeping rating state in
 * SessionState. promptRateApp is the entry point. With no stored rating data, it stores "shown,
 * next date three months ahead" and shows the dialog. Otherwise showRateAppIfEligible shows the
 * dialog only if the user has not rated, and only after the stored date. postUserComment returns
 * LiveData that emits Loading and then one result state.
 */
package com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel

import analytics.ApiResult
import analytics.UiState
import app.api.PostUserCommentApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.request.payment.PostUserComment
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.RakingAppData
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import di.providers.MainDispatcher
import javax.inject.Inject as InjectAnnotation
import app.api3.SessionState
import dagger.hilt.android.lifecycle.HiltViewModel as InjectedViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter

@InjectedViewModel
class CashWithDrawalViewModel @InjectAnnotation constructor(
    @MainDispatcher private val coroutineDispatcher: Dispatcher,
    private val preferencesRepository: SessionState,
    private val posCommentUseCase: PostUserCommentApi
) :  ViewModel() {
    /**
     * Read once when the view model is created, so later changes in the session store are not seen
     * by getReceipt.
     */
    private val receipt: Receipt? = preferencesRepository.getReceipt()
    private val datePattern = "yyyy-MM-dd"

    /**
     * Both strings must match yyyy-MM-dd or LocalDate.parse throws. Equal dates give false, so a
     * dialog due on a given date first shows the day after.
     */
    fun isDateAfter(currentDate: String, storedDate: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern(datePattern)
        val currentDateParsed = LocalDate.parse(currentDate, formatter)
        val storedDateParsed = LocalDate.parse(storedDate, formatter)
        return currentDateParsed.isAfter(storedDateParsed)
    }

    fun getCurrentDate(): String {
        val formatter = DateTimeFormatter.ofPattern(datePattern)
        // Uses the device's default time zone, so the date can differ from UTC near midnight.
        return LocalDateTime.now().format(formatter)
    }

    fun getUserId(): String {
        val currentUser: CurrentUser? = preferencesRepository.getCurrentUser()
        // Falls back to "1" when no user is stored; postUserComment calls toInt on this, which
        // throws for a non-numeric id.
        return currentUser?.userId ?: "1"
    }

    fun getRakingAppData(): RakingAppData? {
        return preferencesRepository.getRakingAppData()
    }

    fun getReceipt():Receipt? {
        return receipt
    }
    fun promptRateApp(showDialog: () -> Unit) {
        val rakingAppData: RakingAppData? = preferencesRepository.getRakingAppData()
        if (rakingAppData != null) {
            showRateAppIfEligible { showDialog() }
        } else {
            preferencesRepository.setRakingAppData(
                RakingAppData(
                    isDialogShowed = true,
                    nextDateToShow = getDateAfterThreeMonths()
                )
            )
            showDialog()
        }
    }


    fun getDateAfterThreeMonths(): String {
        val currentDate = LocalDate.now()
        // Calendar-month addition clamps the day, so a day-31 start landing in a 30-day month
        // becomes day 30.
        val dateAfterThreeMonths = currentDate.plus(Period.ofMonths(3))
        val formatter = DateTimeFormatter.ofPattern(datePattern)
        return dateAfterThreeMonths.format(formatter)
    }


    fun postUserComment(comment: String): LiveData<UiState<PostUserComment>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            // An API error becomes Error with the first general response description or a fixed
            // text. A network error becomes Idle, not Error.
            when (val result = posCommentUseCase.postUserComment(
                PostUserComment(
                    getUserId().toInt(),
                    comment
                )
            )) {
                is ApiResult.Success -> {
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> emit(UiState.Error(result.error.generalResponse?.firstOrNull()?.responseDescription
                    ?: "Unexpected Error"))
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        }
    }

    fun resetRakingData(){
        preferencesRepository.clearRakingAppData()
    }

    fun saveRakingAppData(rakingAppData:RakingAppData){
        preferencesRepository.setRakingAppData(rakingAppData)
    }
    fun showRateAppIfEligible(showDialog: () -> Unit) {
        // Asserted non-null: promptRateApp checks the data exists first, but a direct call with
        // nothing stored throws.
        val isTheUserRateApp: Boolean = preferencesRepository.getRakingAppData()!!.userRateApp
        if (!isTheUserRateApp) {
            val isDialogShowed: Boolean = preferencesRepository.getRakingAppData()!!.isDialogShowed
            if (isDialogShowed) {
                val currentDate: String = getCurrentDate()
                // Records written in this class always set this date together with isDialogShowed
                // = true; a stored record without it throws here.
                val storedDate: String = preferencesRepository.getRakingAppData()!!.nextDateToShow!!
                if (isDateAfter(currentDate, storedDate)) {
                    showDialog()
                }
            } else {
                saveRakingAppData(
                    RakingAppData(
                        isDialogShowed = true,
                        nextDateToShow = getDateAfterThreeMonths()
                    )
                )
                showDialog()
            }
        }
    }

}
