/*
 * Backs the onboarding terms screen. It fetches terms through the use case as a LiveData of
 * Resource states and splits raw terms text into sections via TermsAndConditionsMapper. It also
 * logs an analytics event when the terms are opened and holds whether the user accepted them.
 * Acceptance is kept twice, as LiveData and as Compose State, and both setters write both holders
 * so either kind of observer sees the same value.
 */
package com.beltara.unicomer.unipay.onboarding.terms_emma

import analytics.AnalyticsEventHandler as FirebaseAnalyticsEventHandler
import common.Resource
import common.UseCaseResult
import mapper.TermsAndConditionsMapper
import di.providers.MainDispatcher as AppDispatcher
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.terms_and_conditions.TermsAndConditionsResponse
import com.beltara.unicomer.unipay.core.models.terms_and_conditions.TermsAndCondition
import dagger.hilt.android.lifecycle.HiltViewModel
import util.createEventBundle
import kotlinx.coroutines.CoroutineDispatcher
import usecase.TermsAndConditionsUseCase
import javax.inject.Inject

@HiltViewModel
class TermsEmmaViewModel @Inject constructor(
    @AppDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val termsAndConditionsUseCase: TermsAndConditionsUseCase,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
) : ViewModel() {

    private fun mapToTermsAndConditions(
        value: List<String>,
    ) = TermsAndConditionsMapper.toTermsAndConditions(value)

    // Splits the raw terms text into sections on "###" and line breaks
    fun parseTerms(
        value: String,
    ): List<TermsAndCondition> =
        TermsAndConditionsMapper.toTermsAndConditions(
            value.removePrefix(
                "",
            ).split(
                "###",
                "\n",
                ignoreCase = true,
            )
        )

    /**
     * Follows the same Loading-then-outcome sequence as
     * ShowTermsEmmaViewModel.getTermsAndConditions. Each call creates a fresh LiveData and issues
     * a fresh request, running on the injected dispatcher inside viewModelScope.
     */
    fun getTermsAndConditions(): LiveData<Resource<TermsAndConditionsResponse>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)
            try {
                when (
                    val result = termsAndConditionsUseCase.execute()
                ) {
                    is UseCaseResult.Failure -> {
                        // Falls back to the fixed text when the general response list is null or
                        // empty, or when its first entry has no description.
                        emit(
                            Resource.Error(
                                result.errorResponse.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error",
                            ),
                        )
                    }
                    is UseCaseResult.Other -> {
                        emit(Resource.Empty)
                    }
                    is UseCaseResult.Success -> {
                        emit(Resource.Success(result.data))
                    }
                }
            } catch (e: Exception) {
                emit(Resource.Error(e.message.toString()))
            }
        }

    /**
     * Starts at false, so it is never null and the non-null assertion in toggleAccepted holds.
     */
    private val mutableAccepted = MutableLiveData(false)
    val accepted: LiveData<Boolean> = mutableAccepted

    /**
     * This is the Compose-readable copy of the same flag. Nothing keeps it equal to
     * mutableAccepted except the two mutators below.
     */
    private val mutableAcceptedState = mutableStateOf(false)
    val acceptedState: State<Boolean> = mutableAcceptedState

    /**
     * The event name and bundle arguments are fixed, so every call logs the same event.
     */
    fun trackTermsOpened() {
        val bundle: Bundle = createEventBundle("TyC", "TyC-Opened")
        firebaseAnalyticsEventHandler.logEvent(
            "TyC",
            bundle,
        )
    }

    /**
     * Writes both holders with the same value. Assigning LiveData.value must happen on the main
     * thread.
     */
    fun setAccepted(
        value: Boolean,
    ) {
        mutableAcceptedState.value = value
        mutableAccepted.value = value
    }

    /**
     * Each holder flips from its own current value rather than from a shared source. They stay
     * equal only while changed solely through setAccepted and this method; for example, true in
     * both becomes false in both.
     */
    fun toggleAccepted() {
        mutableAcceptedState.value = !acceptedState.value
        mutableAccepted.apply {
            value = value!!.not()
        }
    }
}
