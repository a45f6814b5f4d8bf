/*
 * Implements QrPaymentInfoApi on top of UnipayApi. The single string goes straight to the
 * repository, and its QrPaymentInfoResponseData result comes back untouched.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.payment.QrPaymentInfoResponseData

/**
 * Passes the call to the payment repository's fetchQrPaymentInfo.
 */
class QrPaymentInfoApiImpl(
    private val repository: UnipayApi
) : QrPaymentInfoApi {
    override suspend fun getQrPaymentInfo(value: String): ApiResult<QrPaymentInfoResponseData> =
        repository.fetchQrPaymentInfo(value)
}
