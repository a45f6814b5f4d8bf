/*
 * Supports the cart screen: it fetches a static term token into Compose state, tracks a loading
 * flag and whether warranties were accepted, and logs analytics events. Each tracking call builds
 * a Bundle from five analytics keys, logs it as "virtualEvent" and also publishes that same Bundle
 * through analyticsBundle. The loading flag starts false.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product.cart

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.FirebaseAnalyticsEventHandler
import app.api3.SessionState
import app.datasources.TokenSource
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CartViewModel @Inject constructor(
    private val getStaticTermUseCase: TokenSource,
    val preferences: SessionState,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
) : ViewModel() {

    /**
     * The value is read once, when the ViewModel is created, so a later change in preferences does
     * not reach this property.
     */
    val storeCountry = preferences.countryCode

    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = loadingState

    private val analyticsBundleState = MutableLiveData<Bundle>()
    val analyticsBundle: LiveData<Bundle> get() = analyticsBundleState

    /**
     * This is Compose State rather than LiveData, so composables that read staticTerm recompose
     * when the token arrives. It stays empty until loadStaticTerm completes.
     */
    private val staticTermState: MutableState<String> = mutableStateOf("")
    val staticTerm: State<String> get() = staticTermState

    fun loadStaticTerm() {
        viewModelScope.launch {
            // This runs in viewModelScope, so the fetch is cancelled when the ViewModel is
            // cleared.
            staticTermState.value = getStaticTermUseCase.getToken()
        }
    }

    fun setLoadingIf(condition: Boolean) {
        // A false condition leaves the flag as it is, so this can only turn loading on.
        if (condition) loadingState.value = true
    }

    fun toggleLoading() {
        // The assertion relies on the state being created with false and only ever assigned
        // Booleans.
        loadingState.value = !loadingState.value!!
    }

    fun trackAddMoreProducts() {
        val bundle = Bundle()
        bundle.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        bundle.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        bundle.putString(AnalyticsEmmaKey.zona.name, "Mi carrito de compras")
        bundle.putString(
            AnalyticsEmmaKey.accion.name,
            "Escanear el codigo de barras de un nuevo producto"
        )
        bundle.putString(AnalyticsEmmaKey.cta.name, "Agregar mas productos")

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            bundle
        )
        // The exact Bundle that was logged is published, so observers see the same keys and values
        // that were sent.
        analyticsBundleState.value = bundle
    }

    fun trackGoToPay() {
        val bundle = Bundle()
        bundle.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        bundle.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        bundle.putString(AnalyticsEmmaKey.zona.name, "Mi carrito de compras")
        bundle.putString(AnalyticsEmmaKey.accion.name, "Ir a pagar los productos")
        bundle.putString(AnalyticsEmmaKey.cta.name, "Ir a pagar")

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            bundle
        )
        analyticsBundleState.value = bundle
    }

    private val warrantiesAcceptedState: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the customer accepted the cart's warranty contracts (the footer's tick, or the warranty screen's result). */
    val warrantiesAccepted: State<Boolean> get() = warrantiesAcceptedState

    fun setWarrantiesAccepted(accepted: Boolean) {
        warrantiesAcceptedState.value = accepted
    }

    fun toggleWarrantiesAccepted() {
        warrantiesAcceptedState.value = !warrantiesAcceptedState.value
    }
}
