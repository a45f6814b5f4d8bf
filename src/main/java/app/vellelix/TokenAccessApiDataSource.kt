/*
 * Gets an access token by calling loginUser on the auth API with fixed literals, the client secret
 * from session state and the caller's credentials, run through the coroutine runner on the IO
 * dispatcher.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.AccessTokenApi
import app.api3.SessionState
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse
import di.providers.IoDispatcher
import javax.inject.Inject

class TokenAccessApiDataSource @Inject constructor(

    private val tokenAccessApi: AuthApi,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher
    private val coroutineDispatcher: CoroutineDispatcher,

    private val secureSharedPreferences: SessionState
) : AccessTokenApi {

    override suspend fun getAccessToken(
        username: String,
        password: String
    ): ApiResult<AccessTokenResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The secret is read from secureSharedPreferences inside the block, so each call uses
            // the value stored at that moment.
            tokenAccessApi.loginUser(
                "password",
                "YOUR_CLIENT_ID",
                secureSharedPreferences.getClientSecret(),
                username,
                password
            )
        }
    }
}
