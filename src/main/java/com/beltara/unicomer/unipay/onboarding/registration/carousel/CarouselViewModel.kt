/*
 * Drives the onboarding carousel screen by holding one Compose UIState, filling it from
 * CarouselApi, and logging a welcome analytics event. Construction only stores the slide
 * transition time taken from the session. Loading starts when onUiEvent(Load) or
 * onCallGetCarouselItems is called, and Retry first clears the network-error flag. Each result
 * replaces the state with a copy, so fields not named in copy, such as the transition value, carry
 * over.
 */
package com.beltara.unicomer.unipay.onboarding.registration.carousel

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carousel.CarouselApi
import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.api3.SessionState

@HiltViewModel
class CarouselViewModel @Inject constructor(
    private val getCarouselItemsUseCase: CarouselApi,
    preferencesRepository: SessionState,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,

) : ViewModel() {

    // Estado de la UI
    private val state = mutableStateOf(UIState())

    // Función para obtener el estado actual de la UI
    fun getState(): UIState {
        return state.value
    }

    // Función privada para establecer un nuevo estado
    private fun setState(newState: UIState) {
        state.value = newState
    }

    fun onCallGetCarouselItems() {
        viewModelScope.launch {
            // Every branch sets isLoading to false and nothing here sets it back to true, so it is
            // true only before the first result.
            when (val result = getCarouselItemsUseCase.fetchCarousel()) {
                is ApiResult.Success -> {
                    // Success stores the items and clears both error flags together.
                    setState(
                        getState().copy(
                            carouselItems = result.value,
                            isLoading = false,
                            isError = false,
                            isNetworkError = false
                        )
                    )
                }

                is ApiResult.ApiError -> {
                    // On an API error, previously loaded carouselItems stay in the state; only the
                    // flags change.
                    setState(
                        getState().copy(isLoading = false, isError = true, isNetworkError = false)
                    )
                }

                is ApiResult.NetworkError -> {
                    setState(
                        getState().copy(isLoading = false, isError = false, isNetworkError = true)
                    )
                }
            }
        }
    }

    /**
     * This block works because state is declared above it and is initialized first. For example, 5
     * seconds from the session becomes 5000 ms.
     */
    init {
        val lastSyncTime =
            TimeUnit.SECONDS.toMillis(preferencesRepository.getCarouselTransitionSeconds())
        setState(getState().copy(carouselTransitionValue = lastSyncTime))
    }

    fun retryLoad() {
        // Only the network flag is cleared; isError keeps its old value until the new result
        // replaces it.
        setState(
            getState().copy(isNetworkError = false)
        )
        onCallGetCarouselItems()
    }

    sealed class CarouselUiEvent {
        object Load : CarouselUiEvent()
        object Retry : CarouselUiEvent()
    }

    fun onUiEvent(uiEvent: CarouselUiEvent) {
        when (uiEvent) {
            is CarouselUiEvent.Load -> onCallGetCarouselItems()
            is CarouselUiEvent.Retry -> retryLoad()
        }
    }

    /**
     * Estado de la UI del Carousel.
     */
    data class UIState(
        val carouselItems: List<CarouselResponse>? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val isNetworkError: Boolean = false,
        val carouselTransitionValue: Long? = null,
    ) {
        /**
         * True once a result has arrived without an API or network error.
         */
        val isIdle: Boolean
            get() = !isLoading && !isError && !isNetworkError

        val isInitialState: Boolean
            get() = !isLoading && !isError && !isNetworkError
    }

    /**
     * Se registra el evento de bienvenida en analytics.
     */
    fun trackWelcomeEvent() {
        // Keys are the names of the AnalyticsEmmaKey constants, each paired with a fixed text
        // value.
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Nova APP")
            putString(AnalyticsEmmaKey.seccion.name, "Validacion de identidad")
            putString(AnalyticsEmmaKey.zona.name, "Bienvenido a Nova")
            putString(AnalyticsEmmaKey.accion.name, "Iniciar validacion")
            putString(AnalyticsEmmaKey.cta.name, "Comenzar ahora")
        }

        // Logged through the analytics event handler under the fixed name "virtualEvent", with the
        // bundle as its parameters.
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }



    companion object {
        const val AUTO_ADVANCE_STEP = 1
        const val AUTO_ADVANCE_DELAY_MS = 5_000L
    }
}
