/*
 * Turns the user-info response for an email into an onboarding redirect state.
 * getOnboardingRedirect fetches user info from IxsafenService. getRedirectState then maps the
 * onboarding process status to an OnboardingRedirectState, and for some statuses the ixsafen
 * status or the credit request fields decide instead. Along the way it writes to SessionState: the
 * current user built from the customers list, the first customer's country code and, for an
 * in-process credit request, its request id. A WAITING result is reported as an ApiError, so
 * callers never receive WAITING as a success.
 */
package ixsafen

import logging.Logger
import analytics.ApiResult
import app.api3.IxsafenService
import app.api3.SessionState
import com.beltara.unicomer.unipay.core.data.external.response.ErrorResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetUserInfoResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.ProductType
import com.beltara.unicomer.unipay.core.models.ixsafen.EnumCreditRequest
import com.beltara.unicomer.unipay.core.models.ixsafen.EnumResultRequest
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingProcessState
import com.beltara.unicomer.unipay.core.models.ixsafen.OnboardingRedirectState
import com.beltara.unicomer.unipay.core.models.ixsafen.IxsafenStatus as EnumIxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.getEnumIxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.getOnboardingCreditState
import com.beltara.unicomer.unipay.core.models.ixsafen.getOnboardingProcessState
import com.beltara.unicomer.unipay.core.models.ixsafen.getResultRequestState
import com.beltara.unicomer.unipay.core.models.ixsafen.ixsafenStateToRedirectState
import com.beltara.unicomer.unipay.core.models.toCurrentUser
import javax.inject.Inject

class UserInfoRedirectUseCase @Inject constructor(
    private val repository: IxsafenService,
    private val preferencesRepository: SessionState
) : IxsafenUserApi {

    /**
     * On success this returns the redirect state paired with the response's ixsafen block. Each
     * non-success result is rebuilt as a new ApiResult of the new value type with the same error
     * data. SessionState may already have been written even when the result ends as WAITING,
     * because getRedirectState saves customer data before it chooses a state.
     */
    override suspend fun getOnboardingRedirect(email: String): ApiResult<Pair<OnboardingRedirectState, IxsafenStatus?>> {
        val response = repository.getIxsafenUserInfo(email)
        return when (response) {
            is ApiResult.Success -> {
                val state = getRedirectState(response.value)
                // WAITING marks a process status without a known redirect
                if (state != OnboardingRedirectState.WAITING) {
                    // The second value is the raw ixsafen block and may be null.
                    ApiResult.Success(value = Pair(state, response.value.ixsafen))
                } else {
                    ApiResult.ApiError(
                        error = ErrorResponse(
                            errorMessage = "Something went wrong with the response, check the response json structure"
                        )
                    )
                }
            }

            is ApiResult.ApiError -> ApiResult.ApiError(response.httpCode, response.error)

            is ApiResult.NetworkError -> ApiResult.NetworkError(response.errorNetworkMessage)

            else -> ApiResult.NetworkError(response.errorResponse ?: ErrorResponse())
        }
    }

    /**
     * Unlike getOnboardingRedirect, this returns the raw service result with no mapping and no
     * writes to SessionState.
     */
    override suspend fun getUserInfo(email: String): ApiResult<GetUserInfoResponse> {
        return repository.getIxsafenUserInfo(email)
    }

    /**
     * The match is a case-sensitive suffix check. A status such as "ABC_EMC" gives CREDIT_CARD,
     * while any other value, including an empty string, gives CREDIT_LINE.
     */
    private fun String.toProductType(): ProductType =
        if (this.endsWith(suffix = "_EMC")) {
            ProductType.CREDIT_CARD
        } else {
            ProductType.CREDIT_LINE
        }

    /**
     * Customer data is saved before the state is chosen, so the current user is stored whenever
     * customers is non-empty, whatever redirect follows.
     */
    private fun getRedirectState(result: GetUserInfoResponse): OnboardingRedirectState {
        // A null or empty customers list skips both writes, leaving the stored user and country
        // code as they were.
        result.customers?.let { customers ->
            if (customers.isNotEmpty()) {
                // The product type follows the onboarding status suffix, so an _EMC status stores
                // a credit card user.
                saveCurrentUser(customers.toCurrentUser(result.onboardingProcess.status.toProductType()))

                // Only the first customer's countryId is kept, via setCountryCode; a null countryId
                // leaves the stored value as it was.
                customers.firstOrNull()?.let {
                    it.customerDetail.countryId?.let { countryId ->
                        this.preferencesRepository.setCountryCode(countryId)
                    }
                }
            }
        }

        // Any state not listed below falls to WAITING, which getOnboardingRedirect turns into an
        // error.
        return when (getOnboardingProcessState(result.onboardingProcess.status)) {
            OnboardingProcessState.COMPLETED -> OnboardingRedirectState.HOME
            OnboardingProcessState.REGISTERED_USER,
            OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED -> OnboardingRedirectState.CARROUSEL

            OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS -> OnboardingRedirectState.REVIEW_DOCUMENT
            // After validation finishes, the ixsafen status decides the redirect. A missing
            // ixsafen block or a missing status reaches getEnumIxsafenStatus as an empty string.
            OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED ->
                when (val enumIxsafenStatus = getEnumIxsafenStatus(result.ixsafen?.status.orEmpty())) {
                    // APPROVED is handled here and gives STEPPER, in place of the shared
                    // ixsafenStateToRedirectState mapping used for every other value.
                    EnumIxsafenStatus.APPROVED -> OnboardingRedirectState.STEPPER
                    else -> ixsafenStateToRedirectState(enumIxsafenStatus)
                }

            OnboardingProcessState.PREQUALIFICATION_REJECTED -> OnboardingRedirectState.HOME_REJECTED

            OnboardingProcessState.CREDIT_QUESTION -> OnboardingRedirectState.STEPPER
            OnboardingProcessState.COMPLETED_EMC -> OnboardingRedirectState.HOME_CARD

            OnboardingProcessState.CREDIT_REQUEST_IN_PROCESS -> {
                // The credit request id is kept through setCreditLineRequestId before the redirect is
                // chosen.
                preferencesRepository.setCreditLineRequestId(result.creditRequest.creditRequestId)
                Logger.log("Saved credit request id: ${result.creditRequest.creditRequestId}")

                // This is the same list and product type as the earlier save, so on this path the
                // current user is written twice.
                result.customers?.let { customers ->
                    if (customers.isNotEmpty()) {
                        saveCurrentUser(customers.toCurrentUser(productType = result.onboardingProcess.status.toProductType()))
                    }
                }

                // A REJECTED result request wins over any sub-status. Otherwise the sub-status
                // picks the redirect; for example, SIGN_DOC gives HOME_SIGN_DOCUMENT.
                if (getResultRequestState(result.creditRequest.resultRequest) == EnumResultRequest.REJECTED) {
                    OnboardingRedirectState.HOME_CREDIT_REJECTED
                } else {
                    // This when has no else branch, so it must cover every EnumCreditRequest value
                    // to compile as an expression.
                    when (getOnboardingCreditState(result.creditRequest.subStatus)) {
                        EnumCreditRequest.ACTIVE -> OnboardingRedirectState.HOME
                        EnumCreditRequest.SIGN_DOC -> OnboardingRedirectState.HOME_SIGN_DOCUMENT
                        EnumCreditRequest.LINE_EVALUATION -> OnboardingRedirectState.HOME_CREDIT_APPLICATION_REVIEW
                        EnumCreditRequest.SIGN_DOC_IN_PROCESS -> OnboardingRedirectState.HOME_CREDIT_STATUS
                        EnumCreditRequest.REJECTED -> OnboardingRedirectState.HOME_CREDIT_REJECTED
                    }
                }
            }

            OnboardingProcessState.USER_ALREADY_REGISTERED -> OnboardingRedirectState.ERROR_USER_ALREADY_REGISTERED

            // Every _EMC state listed here shares one redirect, while a rejected _EMC
            // prequalification returns to CARROUSEL instead.
            OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED_EMC,
            OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS_EMC,
            OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED_EMC,
            OnboardingProcessState.PRE_QUALIFICATION_IN_PROCESS_EMC,
            OnboardingProcessState.PRE_QUALIFICATION_FINISHED_EMC,
            OnboardingProcessState.PRE_QUALIFICATION_CANCELED_EMC,
            OnboardingProcessState.CREDIT_APPLICATION_IN_PROCESS_EMC,
            OnboardingProcessState.CREDIT_APPLICATION_CANCELED_EMC -> OnboardingRedirectState.CREDIT_CARD_REQUEST_IN_PROCESS

            OnboardingProcessState.PRE_QUALIFICATION_REJECTED_EMC -> OnboardingRedirectState.CARROUSEL

            else -> OnboardingRedirectState.WAITING
        }
    }

    /**
     * This method logs the user and then stores it with setCurrentUser. It is called from both the
     * customers block and the credit request branch.
     */
    private fun saveCurrentUser(user: CurrentUser) {
        Logger.log("Save current user: $user")
        preferencesRepository.setCurrentUser(user)
    }
}
