package ixsafen

import app.api3.IxsafenService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse
import javax.inject.Inject

class GetTokenDataSource @Inject constructor(
    private val repository: IxsafenService,
) : IxsafenTokenApi {
    /**
     * Each call goes straight to IxsafenService; nothing is cached and the result is returned
     * unchanged.
     */
    override suspend fun getToken(request: GetTokenRequest): ApiResult<GetTokenResponse>? =
        repository.getIxsafenToken(
            request
        )
}
