/*
 * Implements ValidationCodeApi by passing its single string to UnipayApi and returning the
 * GetValidationCodeResponse result as the repository gives it.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay.GetValidationCodeResponse

/**
 * Passes the call to the payment repository's fetchValidationCode.
 */
class ValidationCodeApiImpl(
    private val repository: UnipayApi
) : ValidationCodeApi {
    override suspend fun getValidationCode(value: String): ApiResult<GetValidationCodeResponse> =
        repository.fetchValidationCode(value)
}
