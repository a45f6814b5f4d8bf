package ixsafen

import app.api3.IxsafenApplicantService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse
import javax.inject.Inject

class GetIxsafenStatusDataSource @Inject constructor(
    private val repository: IxsafenApplicantService
) : IxsafenStatusApi {
    /**
     * Unlike the other ixsafen data sources, status goes through IxsafenApplicantService; its result
     * is returned unchanged.
     */
    override suspend fun getStatus(request: GetIxsafenStatusRequest): ApiResult<GetIxsafenStatusResponse>? =
        repository.getIxsafenStatus(
            request
        )
}
