package ixsafen

import app.api3.IxsafenService
import analytics.ApiResult
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantResponse
import javax.inject.Inject

class CreateApplicantDataSource @Inject constructor(
    private val repository: IxsafenService
) : IxsafenApplicantApi {
    /**
     * Passes the request straight to IxsafenService and returns its result, including null or
     * errors, unchanged.
     */
    override suspend fun createApplicant(request: CreateApplicantRequest): ApiResult<CreateApplicantResponse>? =
        repository.createApplicant(
            request
        )
}
