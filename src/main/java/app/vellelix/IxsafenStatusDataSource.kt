package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api3.IxsafenApplicantService
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse
import di.providers.IoDispatcher
import javax.inject.Inject

/**
 * Implements IxsafenApplicantService over KycApiService. Every call goes through safeApiRequest
 * with the injected IO dispatcher, so callers receive an ApiResult instead of the raw response.
 */
class IxsafenStatusDataSource @Inject constructor(
    private val api: KycApiService,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : IxsafenApplicantService {

    override suspend fun createApplicant(request: CreateApplicantRequest): ApiResult<CreateApplicantResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            api.createApplicant(request)
        }
    }

    override suspend fun getIxsafenStatus(request: GetIxsafenStatusRequest): ApiResult<GetIxsafenStatusResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The request is unpacked into separate arguments, so a field added to
            // GetIxsafenStatusRequest is not sent until it is also passed here.
            api.getIxsafenStatus(
                request.clientId,
                request.country,
                request.identification,
                request.identificationType
            )
        }
    }

    override suspend fun getIxsafenToken(request: GetTokenRequest): ApiResult<GetTokenResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Only bundleId, identification and identificationType are passed on to the token
            // call.
            api.getSdkTokenByIdentification(
                request.bundleId,
                request.identification,
                request.identificationType
            )
        }
    }
}
