/*
 * Two independent requests share this view model. validateIdentity loads the policies, reports the
 * outcome through a callback, and drives loading while it runs. addPolicies sends the answers and
 * publishes the outcome in policiesState. Both run in viewModelScope, so they are cancelled when
 * the view model is cleared.
 */
package common

import analytics.ApiResult
import analytics.CoroutineRunner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ReferenceDataApi
import app.vellelix.PoliciesApi
import com.beltara.unicomer.unipay.core.data.external.request.AddPoliciesRequest
import com.beltara.unicomer.unipay.core.data.external.request.PoliciesRequestState
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.IoDispatcher
import identity.IdentityValidation
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The backend calls of the identity validation's consent (BiometricPoliciesFragment): the policies
 * to accept, and the user's answers to them sent back.
 */
@HiltViewModel
class RequestViewModel @Inject constructor(
    private val policiesSource: ReferenceDataApi,
    private val policiesApi: PoliciesApi,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Backs loading; only validateIdentity writes it.
     */
    private val loadingState = MutableStateFlow(false)

    /** True while the policies are being loaded. */
    val loading: StateFlow<Boolean> = loadingState

    /**
     * Starts at Idle and keeps the last outcome, so a collector that arrives late still sees how
     * the last send ended.
     */
    private val policiesRequest = MutableStateFlow<PoliciesRequestState<Unit>>(PoliciesRequestState.Idle)

    /** The last sending of the answers ([addPolicies]). */
    val policiesState: StateFlow<PoliciesRequestState<Unit>> = policiesRequest

    /**
     * Loads the policies that the validation step [name] asks the user to accept (the policies
     * call names no step, so [name] does not narrow them) and hands [onResult] how it ended.
     */
    fun validateIdentity(name: String, onResult: (IdentityValidation.Result) -> Unit) {
        viewModelScope.launch {
            loadingState.value = true
            // Only cancellation is caught here. It reports Cancelled, then rethrows so the
            // coroutine still ends as cancelled. Other exceptions are not caught in this block.
            val result = try {
                policiesSource.getPolicies()
            } catch (e: CancellationException) {
                onResult(IdentityValidation.Result.Cancelled)
                throw e
            } finally {
                // Clears the flag on every path, cancellation included.
                loadingState.value = false
            }
            // A success whose response or data is null yields null here and falls through to
            // ApiFailure.
            val policies = (result as? ApiResult.Success)?.value?.response?.data
            onResult(
                when {
                    policies != null -> IdentityValidation.Result.Success(policies)
                    // The checks run in order: data first, then network error. Any other result,
                    // including a success without data, becomes ApiFailure.
                    result is ApiResult.NetworkError -> IdentityValidation.Result.NetworkFailure
                    else -> IdentityValidation.Result.ApiFailure
                }
            )
        }
    }

    /** Sends the user's answer to each policy; [policiesState] follows the call. */
    fun addPolicies(policies: List<AddPoliciesRequest>) {
        // Set before launching, so a collector sees Loading at once, before the coroutine has run.
        policiesRequest.value = PoliciesRequestState.Loading
        viewModelScope.launch {
            // The call runs on the injected IO dispatcher through the runner, which returns an
            // ApiResult for the when below.
            val result = safeApiRequest.executeWithContext(coroutineDispatcher) {
                policiesApi.addPolicies(policies)
            }
            // Any result that is neither success nor network error becomes an API error. Its
            // message is the body's unknown-error message, or a fixed fallback text when there is
            // none.
            policiesRequest.value = when (result) {
                is ApiResult.Success -> PoliciesRequestState.Success(Unit)
                is ApiResult.NetworkError -> PoliciesRequestState.NetworkError
                else -> PoliciesRequestState.ApiError(result.errorResponse?.getUnknownErrorMessage() ?: "Unexpected Error")
            }
        }
    }
}
