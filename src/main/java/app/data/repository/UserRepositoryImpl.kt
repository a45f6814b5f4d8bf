package app.data.repository

import analytics.ApiResult
import app.api3.KeycloakUserService
import app.vellelix.KeycloakApiDataSource
import com.beltara.unicomer.unipay.core.data.external.response.keycloak.KeycloakUserResponse
import com.beltara.unicomer.unipay.core.models.NewUser
import com.beltara.unicomer.unipay.core.models.PasswordCredentials
import javax.inject.Inject

/**
 * Keycloak User Repository Implementation
 * 
 * Purpose: Implements repository pattern for Keycloak user operations
 * Layer: Data Layer
 * Dependencies: KeycloakApiDataSource
 * 
 * This repository handles all Keycloak user-related operations
 * 
 * @property remoteDataSource Keycloak API data source
 */
class UserRepositoryImpl @Inject constructor(
    private val remoteDataSource: KeycloakApiDataSource
) : KeycloakUserService {
    
    /**
     * Delegates to a search, so the result is a list that may hold zero or several accounts for
     * one userId. Callers must not assume exactly one.
     */
    override suspend fun getKeycloakUsers(userId: String): ApiResult<List<KeycloakUserResponse>> {
        return remoteDataSource.searchUsers(userId)
        
    }
    
    override suspend fun updatePassword(userId: String, password: PasswordCredentials): ApiResult<Unit> {
        return remoteDataSource.updatePassword(userId, password)
    }
    
    /**
     * Failures come back inside ApiResult from the data source. Nothing here retries or throws.
     */
    override suspend fun createKeycloakUser(user: NewUser): ApiResult<Unit> {
        return remoteDataSource.createUser(user)
    }

}
