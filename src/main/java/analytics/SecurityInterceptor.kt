/*
 * An OkHttp interceptor that sends each request once. On a 401 response it requests a security
 * token, has it decrypted, stores the decrypted value as the client secret in SessionState, and
 * sends the request again as a client-credentials form POST. The first response is closed only
 * after the token exchange succeeds. If the exchange fails before that point, the original 401
 * response is returned. If anything fails after the close, it is rethrown as an IOException.
 */
package analytics

import com.beltara.unicomer.unipay.core.models.security.DecryptTokenRequest
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import app.api3.SessionState

class SecurityInterceptor @Inject constructor(
    private val preferencesRepository: SessionState
) : Interceptor {

    /**
     * The token exchange is synchronized so that concurrent 401 responses run it one at a time on this
     * instance.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The original request is kept so the retry can be built from it.
        val request: Request = chain.request()
        val original = chain.proceed(chain.request())
        var response : Response = original
        var closed = false

        // Responses with any other status code are returned unchanged. Locking on this instance
        // and calling runBlocking hold the OkHttp thread until the exchange and the retry finish.
        if (original.code == 401) synchronized(this) {
            runBlocking {
                try {
                    val api = SecurityTokenService(preferencesRepository)
                    val tokenResponseAry = api.requestSecurityToken()
                    // The data from the first token call is what the decrypt call receives.
                    val decryptRequest = DecryptTokenRequest(
                        tokenResponseAry.response.data
                    )
                    val tokenResponseDecrypted =
                        api.decryptToken(decryptRequest)

                    preferencesRepository.setClientSecret(tokenResponseDecrypted.response.data)

                    // The flag is set before closing so the catch block knows the original
                    // response can no longer be returned.
                    closed = true
                    original.close()
                    // The client secret is read back from the repository just after it was stored,
                    // so the form carries the decrypted value.
                    val formBody: RequestBody = FormBody.Builder()
                        .add("grant_type", "client_credentials")
                        .add("client_id", "YOUR_CLIENT_ID")
                        .add("client_secret", preferencesRepository.clientSecret)
                        .build()

                    // newBuilder keeps the original URL and headers and switches the method to
                    // POST with the form body; proceeding again is done only after the first
                    // response has been closed.
                    response = chain.proceed(
                        request.newBuilder()
                            .post(formBody)
                            .build()
                    )

                } catch (e: Exception) {
                    // The first response is already closed, so the retry error is passed on
                    if (closed) throw e as? IOException ?: IOException(e)
                }
            }
        }
        // This is the retried response if the token exchange succeeded, otherwise the original
        // response.
        return response
    }
}
