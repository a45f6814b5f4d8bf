/*
 * Implements IxsafenService by handing each call to the injected api client inside
 * safeApiRequest.executeWithContext with the IO dispatcher, so every method returns the ApiResult
 * that the runner builds from the client's reply. The class holds no mutable state, and all seven
 * methods share the same three constructor dependencies. No call depends on another having run
 * first. Depending on the client method, a request object is either passed whole or unpacked into
 * separate arguments.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api3.IxsafenService
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.CreateApplicantResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetIxsafenStatusResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenRequest
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetTokenResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.GetUserInfoResponse
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenDocumentListResult
import di.providers.IoDispatcher
import javax.inject.Inject

/**
 * Because the dispatcher comes from the constructor, every network call runs on whatever
 * dispatcher the IoDispatcher binding provides, not on the caller's coroutine context.
 */
class IxsafenDataSource @Inject constructor(
    private val api: KycApiService,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher
    private val coroutineDispatcher: CoroutineDispatcher,
) : IxsafenService {
    /**
     * The request object is forwarded unchanged, and none of its fields are read here.
     */
    override suspend fun createApplicant(request: CreateApplicantRequest): ApiResult<CreateApplicantResponse> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            api.createApplicant(request)
        }

    /**
     * This token lookup takes a country, while getIxsafenToken takes an identification type
     * instead; both return GetTokenResponse.
     */
    override suspend fun getIxsafenTokenById(
        bundleId: String, identification: String, country: String
    ): ApiResult<GetTokenResponse> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The three String arguments are passed by position, so swapping identification and
            // country at a call site would compile without complaint.
            api.getSdkToken(
                bundleId,
                identification,
                country
            )
        }

    override suspend fun getDocumentList(): ApiResult<IxsafenDocumentListResult> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            api.getIxsafenDocuments()
        }

    override suspend fun getIxsafenStatus(request: GetIxsafenStatusRequest): ApiResult<GetIxsafenStatusResponse> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The fields are passed by position, clientId first and identificationType last, so
            // this order must match the parameter order of the client method.
            api.getIxsafenStatus(
                request.clientId,
                request.country,
                request.identification,
                request.identificationType
            )
        }

    override suspend fun getIxsafenToken(request: GetTokenRequest): ApiResult<GetTokenResponse> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Only bundleId, identification and identificationType are taken from the request, and
            // they are passed by position in that order.
            api.getSdkTokenByIdentification(
                request.bundleId,
                request.identification,
                request.identificationType
            )
        }

    override suspend fun getIxsafenUserInfo(userId: String): ApiResult<GetUserInfoResponse> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            api.getUserInfo(userId)
        }

    /**
     * This status lookup needs only one id, whereas getIxsafenStatus needs a full request; both
     * return GetIxsafenStatusResponse.
     */
    override suspend fun getIxsafenStatusById(id: String): ApiResult<GetIxsafenStatusResponse> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            api.resolveIxsafenStatus(id)
        }
}
