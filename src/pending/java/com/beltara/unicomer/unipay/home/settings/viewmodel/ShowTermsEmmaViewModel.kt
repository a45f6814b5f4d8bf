/*
 * Exposes terms-and-conditions content to a settings screen. A one-shot request through the
 * injected use case becomes a LiveData stream of Resource states. Separately, raw terms text can
 * be split into TermsAndCondition sections through TermsAndConditionsMapper. Fetching and parsing
 * share no state, and the injected dispatcher is used only by the fetch block.
 */
package com.beltara.unicomer.unipay.home.settings.viewmodel

import common.Resource
import common.UseCaseResult
import mapper.TermsAndConditionsMapper
import di.providers.MainDispatcher as AppDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.terms_and_conditions.TermsAndConditionsResponse
import com.beltara.unicomer.unipay.core.models.terms_and_conditions.TermsAndCondition
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import usecase.TermsAndConditionsUseCase
import javax.inject.Inject

@HiltViewModel
class ShowTermsEmmaViewModel @Inject constructor(
    @AppDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val termsAndConditionsUseCase: TermsAndConditionsUseCase,
) : ViewModel() {

    /**
     * Hands an already split list to the mapper unchanged, unlike parseTerms, which splits the
     * text first.
     */
    fun mapToTermsAndConditions(
        value: List<String>,
    ) = TermsAndConditionsMapper.toTermsAndConditions(value)

    // Splits the raw terms text into sections on "###" and blank lines
    fun parseTerms(
        value: String,
    ): List<TermsAndCondition> =
        TermsAndConditionsMapper.toTermsAndConditions(
            value.removePrefix(
                "",
            ).split(
                "###",
                "\n\n",
                ignoreCase = true,
            )
        )

    /**
     * Each call builds a new LiveData whose block starts once it has an active observer, so
     * calling it again repeats the request. Adding the dispatcher to viewModelScope's context runs
     * the block on that dispatcher while still cancelling it when the ViewModel is cleared.
     */
    fun getTermsAndConditions(): LiveData<Resource<TermsAndConditionsResponse>> =
        liveData(
            viewModelScope.coroutineContext + coroutineDispatcher
        ) {
            // Loading always goes out first, so observers see it before the single Error, Empty or
            // Success that follows.
            emit(
                Resource.Loading
            )
            try {
                when (
                    val result = termsAndConditionsUseCase.execute()
                ) {
                    is UseCaseResult.Failure -> {
                        // Uses the description of the first general response entry. A null or
                        // empty list, or a null description, falls back to the fixed text.
                        emit(
                            Resource.Error(
                                result.errorResponse.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }
                    is UseCaseResult.Other -> {
                        emit(
                            Resource.Empty
                        )
                    }
                    is UseCaseResult.Success -> {
                        emit(
                            Resource.Success(
                                result.data
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                emit(
                    Resource.Error(
                        e.message.toString()
                    )
                )
            }
        }
}
