/*
 * Implements ScanAndGoInvoiceApi over UnipayApi. The invoice request is forwarded as given, and
 * the reply is typed as SalesData, the same model the sales data calls return.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.GetScanAndGoInvoiceRequest
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData

/**
 * Passes the call to the payment repository's requestScanAndGoInvoice.
 */
class ScanAndGoInvoiceApiImpl(
    private val repository: UnipayApi
) : ScanAndGoInvoiceApi {
    override suspend fun getScanAndGoInvoice(request: GetScanAndGoInvoiceRequest): ApiResult<SalesData> =
        repository.requestScanAndGoInvoice(request)
}
