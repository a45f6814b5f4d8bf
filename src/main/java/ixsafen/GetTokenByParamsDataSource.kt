package ixsafen

import app.api3.IxsafenService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse
import javax.inject.Inject

class GetTokenByParamsDataSource @Inject constructor(
    private val repository: IxsafenService
) : IxsafenTokenWithIdsApi {
    /**
     * All three values go to getIxsafenTokenById by name, unchecked; empty strings are forwarded as
     * they are.
     */
    override suspend fun getTokenWithIds(
        _type: String,
        referenceId: String,
        operationId: String
    ): ApiResult<GetTokenResponse>? =
        repository.getIxsafenTokenById(
            _type,
            referenceId,
            operationId
        )
}
