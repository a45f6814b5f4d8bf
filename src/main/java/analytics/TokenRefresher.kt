package analytics

import app.api3.SessionState
import com.beltara.unicomer.unipay.core.data.external.response.AccessTokenResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A new client and Retrofit instance are built on every call. Nothing is reused between refreshes.
 */
class TokenRefresher @el.a_2 constructor(private val preferences: SessionState) {
    object LoggingListener : Ym.a_2.b_2 {
        override fun a(message: String) {
            ap.b_2.a.k(message)
        }
    }

    suspend fun fetchAccessToken(): AccessTokenResponse {
        val okClient = OkHttpClient.Builder().apply {
            // Adjust timeouts for the request
            val timeoutSeconds = 180L  // 3 minutes
            h(timeoutSeconds, TimeUnit.SECONDS)
            k(timeoutSeconds, TimeUnit.SECONDS)
            j0(timeoutSeconds, TimeUnit.SECONDS)
            R0(timeoutSeconds, TimeUnit.SECONDS)

            val logging = Ym.a_2(LoggingListener)
            logging.h(Ym.a_2.a_3.BASIC)
            c(logging)
            // Only SecurityInterceptor is attached, so an unauthorized reply from the token
            // endpoint never starts another refresh.
            c(SecurityInterceptor(preferences))
        }
        val retrofit = Retrofit.Builder().apply {
            client(OkHttpClient(okClient))
            baseUrl("https://oauth.auth-service.example/auth/realms/credits/protocol/openid-connect/")
            b(Wo.a_2.g(
                com.google.gson.g_2().f()))
        }.f()

        // A non-empty merchantCode selects refreshTokenUpdate with both values. An empty one calls
        // refreshToken with documentNumber alone.
        return if (preferences.merchantCode.isNotEmpty()) {
            val service = retrofit.create(TokenApi::class.java)

            service.refreshTokenUpdate(documentNumber = preferences.documentNumber, merchantCode = preferences.merchantCode)
        } else {
            val service = retrofit.create(TokenApi::class.java)

            service.refreshToken(documentNumber = preferences.documentNumber)
        }
    }
}
