/*
 * Fulfils FeesService by forwarding to a Hilt-supplied RepositoryConfig.
 */
package app.vellelix.api

import analytics.ApiResult
import app.data.repository.RepositoryConfig
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse
import javax.inject.Inject

/**
 * Loads the cash loan fees.
 */
class FeesApi @Inject constructor(
    private val repository: RepositoryConfig
) : FeesService {
    /**
     * Takes no arguments, and the repository's result is returned as is.
     */
    override suspend fun getFees(): ApiResult<FeesResponse> = repository.getFees()
}
