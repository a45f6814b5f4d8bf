/*
 * Handles results of a credential update: on success it restores a pending old email, clears that
 * pending flag and signals that the update finished; every other state is ignored.
 */
package login.view

import com.beltara.unicomer.unipay.core.data.external.response.customer.UpdateEmailPhoneResponse
import com.beltara.unicomer.unipay.core.models.CredentialWarningUiState

import kotlinx.coroutines.flow.FlowCollector

import wi.HomeStatusState

/**
 * Collector for updateCredentialState flow — handles update success
 */
class UpdateCredentialStateCollector(
    private val fragment: LoginOneFragment
) : FlowCollector<HomeStatusState<UpdateEmailPhoneResponse>> {
    override suspend fun emit(value: HomeStatusState<UpdateEmailPhoneResponse>) {
        when (value) {
            is HomeStatusState.Success -> {
                if (fragment.loginViewModel.hasPendingOldEmail) {
                    // The cast throws if the warning state's value is null or of another type.
                    val oldEmail = (fragment.loginViewModel.credentialWarningState.value
                        as CredentialWarningUiState).oldEmail
                    fragment.applyOldEmail(oldEmail)
                    // Cleared only after the old email has been read and applied to the fragment.
                    fragment.loginViewModel.clearPendingOldEmail()
                }
                fragment.onUpdateFinished()
            }
            else -> {}
        }
    }
}
