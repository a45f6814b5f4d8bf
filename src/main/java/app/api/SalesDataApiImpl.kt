/*
 * Implements SalesDataApi by forwarding two strings, in order, to UnipayApi's sales data call and
 * returning its ApiResult<SalesData> unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData

/**
 * Passes the call to the payment repository's fetchSalesData.
 */
class SalesDataApiImpl(
    private val repository: UnipayApi
) : SalesDataApi {
    override suspend fun getSalesData(first: String, second: String): ApiResult<SalesData> =
        repository.fetchSalesData(first, second)
}
