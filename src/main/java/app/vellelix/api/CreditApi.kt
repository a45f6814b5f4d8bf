/*
 * Fulfils SalesTypesService by forwarding to a Hilt-supplied RepositoryConfig.
 */
package app.vellelix.api

import analytics.ApiResult
import app.data.repository.RepositoryConfig
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse
import javax.inject.Inject

/**
 * Loads the sales types available to the customer.
 */
class CreditApi @Inject constructor(
    private val repository: RepositoryConfig
) : SalesTypesService {
    /**
     * The API key and document number go to getSalesTypes in that order, and its ApiResult is
     * returned unchanged.
     */
    override suspend fun getSalesTypes(xApiKey: String, documentNumber: String): ApiResult<SalesTypesResponse> =
        repository.getSalesTypes(xApiKey, documentNumber)
}
