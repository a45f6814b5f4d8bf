/*
 * Fulfils NewUserApi by forwarding to a Hilt-supplied UserRepositoryImpl.
 */
package app.unipay.remote

import analytics.ApiResult
import app.data.repository.UserRepositoryImpl
import com.beltara.unicomer.unipay.core.models.NewUser
import javax.inject.Inject

/**
 * Creates the Keycloak user through the Keycloak user repository.
 */
class NewUserApiImpl @Inject constructor(
    private val repository: UserRepositoryImpl
) : NewUserApi {
    /**
     * The repository's ApiResult comes back unchanged; nothing is retried here.
     */
    override suspend fun createUser(newUser: NewUser): ApiResult<Unit> =
        repository.createKeycloakUser(newUser)
}
