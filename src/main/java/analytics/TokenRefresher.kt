/*
 * Gets an access token from an OpenID Connect endpoint using a client built fresh on each call.
 * fetchAccessToken sets three-minute timeouts, logs at BASIC level through Timber and adds
 * SecurityInterceptor. It then hands the builder to BackendOverride and calls TokenApi through
 * Retrofit with Gson. With a stored refresh token it calls refreshTokenUpdate; otherwise it calls
 * refreshToken with client credentials only.
 */
package analytics

import app.api3.SessionState
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class TokenRefresher @Inject constructor(private val preferences: SessionState) {
    object LoggingListener : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.i(message)
        }
    }

    /**
     * Nothing is cached between calls, and errors from the service call reach the caller.
     */
    suspend fun fetchAccessToken(): AccessTokenResponse {
        val okClient = OkHttpClient.Builder().apply {
            // Adjust timeouts for the request
            val timeoutSeconds = 180L  // 3 minutes
            connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            // callTimeout bounds the whole call at 180 seconds on top of the per-phase limits.
            callTimeout(timeoutSeconds, TimeUnit.SECONDS)

            val logging = HttpLoggingInterceptor(LoggingListener)
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
            addInterceptor(logging)
            addInterceptor(SecurityInterceptor(preferences))
            // Receives the builder after both interceptors are added.
            BackendOverride.applyTo(this)
        }
        val retrofit = Retrofit.Builder().apply {
            client(okClient.build())
            baseUrl("https://oauth.auth-service.example/auth/realms/credits/protocol/openid-connect/")
            addConverterFactory(GsonConverterFactory.create(
                com.google.gson.GsonBuilder().create()))
        }.build()

        // An empty stored refresh token takes the else branch.
        return if (preferences.refreshToken.isNotEmpty()) {
            val service = retrofit.create(TokenApi::class.java)

            service.refreshTokenUpdate("client_credentials", "YOUR_CLIENT_ID", preferences.clientSecret, preferences.refreshToken)
        } else {
            val service = retrofit.create(TokenApi::class.java)

            service.refreshToken("client_credentials", "YOUR_CLIENT_ID", preferences.clientSecret)
        }
    }
}
