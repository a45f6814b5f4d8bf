package analytics

import app.api3.SessionState
import app.vellelix.SecurityTokenApi
import com.beltara.unicomer.unipay.core.models.security.DecryptTokenRequest
import com.beltara.unicomer.unipay.core.models.security.DecryptTokenResponse
import com.beltara.unicomer.unipay.core.models.security.SecurityTokenResponse
import javax.inject.Inject

/**
 * Implementation of the [SecurityApi] interface that provides methods to request and decrypt security tokens.
 *
 * @property preferencesRepository Repository for storing and retrieving preferences.
 */
class SecurityTokenService @Inject constructor(
    private val preferencesRepository: SessionState
) : SecurityApi {
    /**
     * Decrypts the given token request and returns the decrypted response.
     *
     * @param request The request containing the encrypted token to be decrypted.
     * @return The decrypted token response.
     */
    override suspend fun decryptToken(request: DecryptTokenRequest): DecryptTokenResponse =
        createApi().decryptToken(
            request
        )

    /**
     * Takes no input. Any failure from the call reaches the caller, since nothing here catches it.
     */
    override suspend fun requestSecurityToken(): SecurityTokenResponse {
        return createApi().getSecurityToken()
    }

    /**
     * A new RetrofitFactory and client are built on every call, so each token request or decrypt
     * gets its own instance fed with the current session state.
     */
    fun createApi(): SecurityTokenApi {
        val url = "https://store-api.example/app/"
        val client = RetrofitFactory(preferencesRepository).createPaymentClient(url)
        return client.create(SecurityTokenApi::class.java)
    }
}
