/*
 * Implements ScanBarcodeProductInfoApi by forwarding the request object to UnipayApi. The result,
 * success or error, comes back as the repository built it; this class neither caches nor retries.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.payment.ScanBarcodeProductInfoRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.ScanBarcodeProductInfoResponseData

/**
 * Passes the call to the payment repository's fetchScanBarcodeProductInfo.
 */
class ScanBarcodeProductInfoApiImpl(
    private val repository: UnipayApi
) : ScanBarcodeProductInfoApi {
    override suspend fun getScanBarcodeProductInfo(request: ScanBarcodeProductInfoRequest): ApiResult<ScanBarcodeProductInfoResponseData> =
        repository.fetchScanBarcodeProductInfo(request)
}
