/*
 * Implements ScanAndGoCreditLineStatusApi by passing the request object straight to UnipayApi. The
 * class holds no state and makes no checks, so every call reaches the repository and its ApiResult
 * returns untouched.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCreditLineStatusRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetScanAndGoCreditLineStatusResponse

/**
 * Passes the call to the payment repository's fetchScanAndGoCreditLineStatus.
 */
class ScanAndGoCreditLineStatusApiImpl(
    private val repository: UnipayApi
) : ScanAndGoCreditLineStatusApi {
    override suspend fun getCreditLineStatus(request: ScanAndGoCreditLineStatusRequest): ApiResult<GetScanAndGoCreditLineStatusResponse> =
        repository.fetchScanAndGoCreditLineStatus(request)
}
