/*
 * Fulfils PasswordAuthenticationApi by forwarding to a Hilt-supplied UserRepositoryImpl.
 */
package app.unipay.remote

import analytics.ApiResult
import app.data.repository.UserRepositoryImpl
import com.beltara.unicomer.unipay.core.models.PasswordCredentials
import javax.inject.Inject

/**
 * Sets the user's new password through the Keycloak user repository.
 */
class PasswordAuthenticationApiImpl @Inject constructor(
    private val repository: UserRepositoryImpl
) : PasswordAuthenticationApi {
    /**
     * The organisation id and credentials go to updatePassword in this order, and its ApiResult is
     * returned unchanged.
     */
    override suspend fun authenticate(organisationId: String, credentials: PasswordCredentials): ApiResult<Unit> =
        repository.updatePassword(organisationId, credentials)
}
