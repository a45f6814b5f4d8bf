/*
 * Bridges AccessTokenApi to the UnipayApi repository. first, second and third pass through in
 * order, and any error arrives in the repository's ApiResult unchanged.
 */
package app.api

import analytics.ApiResult
import app.api3.UnipayApi
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse

/**
 * Passes the call to the payment repository's requestAccessToken.
 */
class AccessTokenApiImpl(
    private val repository: UnipayApi
) : AccessTokenApi {
    override suspend fun getAccessToken(first: String, second: String, third: String): ApiResult<AccessTokenResponse> =
        repository.requestAccessToken(first, second, third)
}
