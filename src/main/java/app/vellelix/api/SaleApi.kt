/*
 * Fulfils SaleService with two calls forwarded to a Hilt-supplied RepositoryConfig.
 */
package app.vellelix.api

import analytics.ApiResult
import app.data.repository.RepositoryConfig
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData
import javax.inject.Inject

/**
 * Loads one sale (withdraw status) or a page of sales.
 */
class SaleApi @Inject constructor(
    private val repository: RepositoryConfig
) : SaleService {
    /**
     * The key comes first, then the sale id, as the repository takes them.
     */
    override suspend fun getSale(xApiKey: String, saleId: String): ApiResult<SaleResponse> =
        repository.getSale(xApiKey, saleId)

    /**
     * offset and size are passed on without any check.
     */
    override suspend fun getSalesData(offset: Int, size: Int, xApiKey: String): ApiResult<SalesData> =
        repository.getSalesData(offset, size, xApiKey)
}
