package app.data.repository

import analytics.ApiResult
import app.api2.AccessTokenApi
import app.api3.TokenApi
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse
import javax.inject.Inject

/**
 * Auth Repository Implementation
 * 
 * Purpose: Implements repository pattern for access token operations
 * Layer: Data Layer
 * Dependencies: AccessTokenApi
 * 
 * This repository handles access token requests
 * 
 * @property remoteDataSource Access token API data source
 */
class AuthRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccessTokenApi
) : TokenApi {
    
    /**
     * Both arguments go to getAccessToken in this order. Nothing is cached here, so every call
     * reaches the data source.
     */
    override suspend fun refreshAccessToken(request: String, endpoint: String): ApiResult<AccessTokenResponse> {
        return remoteDataSource.getAccessToken(request,endpoint)
    }

}
