/*
 * Supplies reference data such as expenses, area codes, fees, document types, app settings and
 * policies. Each override wraps one call to the configuration API or the policies API in the
 * coroutine runner on the injected IO dispatcher, and the class keeps no state of its own between
 * calls.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.ReferenceDataApi
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.WorkFlowTimeOutResponse
import com.beltara.unicomer.unipay.core.data.external.response.area_codes.AreaCodesResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.ExpensesResponse
import com.beltara.unicomer.unipay.core.data.external.response.document_type.DocumentTypeResponse
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PoliciesResponse
import di.providers.IoDispatcher
import javax.inject.Inject

class StrapiApiDataSource @Inject constructor(
    private val strapiApi: ConfigurationApi,
    private val policiesApi: PoliciesApi,
    private val safeApiRequest: CoroutineRunner,

    @IoDispatcher
    private val coroutineDispatcher: CoroutineDispatcher
) : ReferenceDataApi {

    /**
     * Reads the expenses default by passing the key expensesPercentageDefault to
     * getEnabledCountries.
     */
    override suspend fun getExpenses(): ApiResult<ExpensesResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            strapiApi.getEnabledCountries("expensesPercentageDefault")
        }
    }

    /**
     * The country code is forwarded unchanged, without checks in this class.
     */
    override suspend fun getAreaCodes(countryCode: String): ApiResult<AreaCodesResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            strapiApi.getAreaCodes(countryCode)
        }
    }


    override suspend fun getFees(): ApiResult<FeesResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Passes the field list key,fee, a false flag and a fixed identifier string; what each
            // argument selects is set by getFees on ConfigurationApi.
            strapiApi.getFees("key,fee", false, "745c8bef-8ae2-481f-af23-7303df3d22a6")
        }
    }

    /**
     * Issues the same getEnabledCountries request as getExpenses, with the same key.
     */
    override suspend fun getCreditExpenses(): ApiResult<ExpensesResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            strapiApi.getEnabledCountries("expensesPercentageDefault")
        }
    }

    override suspend fun getDocumentTypes(): ApiResult<DocumentTypeResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Filters document types with the literal DocumentType.
            strapiApi.getDocumentTypes("DocumentType")
        }
    }

    override suspend fun getWorkflowTimeout(): ApiResult<WorkFlowTimeOutResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Passes the ConfigurationKey,ConfigurationValue string, nine key names and a final 50
            // in one request, so one response carries the workflow timeout and the other settings.
            strapiApi.getAppConfiguration(
                "ConfigurationKey,ConfigurationValue", "timeoutWorkflowResponse", "logoutTime", "countdownLogout", "currencySymbol",
                "carouselTransition", "app.register.name.regex", "savingSignature", "minimumPayment", "currencyCode", 50
            )
        }
    }

    override suspend fun getPolicies(): ApiResult<PoliciesResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Policies come from the separate PoliciesApi rather than the configuration API.
            policiesApi.getPolicies()
        }
    }
}
