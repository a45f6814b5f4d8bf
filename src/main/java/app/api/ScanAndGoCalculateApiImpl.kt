/*
 * Implements ScanAndGoCalculateApi over UnipayApi. The request goes through as given, and the
 * answer comes back typed as CreditQuotaResponse, the same model the cash loan credit quota calls
 * return.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCalculateRequest
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse

/**
 * Passes the call to the payment repository's calculateScanAndGoCredit.
 */
class ScanAndGoCalculateApiImpl(
    private val repository: UnipayApi
) : ScanAndGoCalculateApi {
    override suspend fun calculateScanAndGo(request: ScanAndGoCalculateRequest): ApiResult<CreditQuotaResponse> =
        repository.calculateScanAndGoCredit(request)
}
