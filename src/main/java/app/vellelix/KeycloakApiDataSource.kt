/*
 * Implements KeycloakUserApi by running each user search, password update or user creation through
 * the injected keycloakApi client. Each call goes inside safeApiRequest.executeWithContext on the
 * IO dispatcher and returns the resulting ApiResult. No state is kept between calls.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.KeycloakUserApi
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse
import com.beltara.unicomer.unipay.core.models.NewUser
import com.beltara.unicomer.unipay.core.models.PasswordCredentials
import di.providers.IoDispatcher
import javax.inject.Inject

class KeycloakApiDataSource @Inject constructor(
    private val keycloakApi: KeycloakUserService,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher
    private val coroutineDispatcher: CoroutineDispatcher,
) : KeycloakUserApi {
    override suspend fun searchUsers(username: String): ApiResult<List<KeycloakUserResponse>> =
        safeApiRequest.executeWithContext(coroutineDispatcher) {
            keycloakApi.getKeycloakUsers(username)
        }

    /**
     * The username selects whose credentials are replaced, and the result holds no payload beyond
     * Unit.
     */
    override suspend fun updatePassword(
        username: String,
        credentials: PasswordCredentials
    ): ApiResult<Unit> = safeApiRequest.executeWithContext(coroutineDispatcher) {
        keycloakApi.updateKeycloakUser(
            username,
            credentials
        )
    }

    /**
     * As with updatePassword, a successful call yields Unit, so the created user's details are not
     * returned by this method.
     */
    override suspend fun createUser(user: NewUser): ApiResult<Unit> =
        safeApiRequest.executeWithContext(coroutineDispatcher){
            keycloakApi.createKeycloakUser(user)
        }
}
