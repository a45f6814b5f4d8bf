/*
 * Fulfils KeycloakUsersApi by forwarding to the UserRepositoryImpl that Hilt supplies.
 */
package app.unipay.remote

import analytics.ApiResult
import app.data.repository.UserRepositoryImpl
import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse
import javax.inject.Inject

/**
 * Looks the Keycloak users up through the Keycloak user repository.
 */
class KeycloakUsersApiImpl @Inject constructor(
    private val repository: UserRepositoryImpl
) : KeycloakUsersApi {
    /**
     * The token passes unchanged, and the repository's ApiResult, success or error, is returned as
     * is.
     */
    override suspend fun fetchKeycloakUsers(bearerAuthToken: String): ApiResult<List<KeycloakUserResponse>> =
        repository.getKeycloakUsers(bearerAuthToken)
}
