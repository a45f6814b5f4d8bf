package analytics

import timber.log.Timber
import app.api3.SessionState
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Adds auth headers to every request and, when the status matches HTTP_UNAUTHORIZED, refreshes the
 * token and retries once.
 */
class AuthRefreshInterceptor @Inject constructor(
    private val preferencesRepository: SessionState) : Interceptor {
    /**
     * The refresh is synchronized, so concurrent unauthorized responses refresh one at a time. Each
     * call still runs its own refresh.
     */
    @Throws(IOException::class)
    public override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Add auth headers to the request
        val requestWithAuthHeaders = withAuthHeaders(request)

        // Proceed with the request and get the response
        var response = chain.proceed(requestWithAuthHeaders)


        // Check if the response is unauthorized (401)
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) synchronized(this) {
            // Run blocking coroutine to refresh the token if needed
            var retried = false
            runBlocking {
                // Any refresh failure is only logged, and the first unauthorized response is
                // returned unchanged.
                try {
                    // runBlocking holds the network thread for the whole refresh. With the lock,
                    // other refreshes through this instance wait too. TokenRefresher builds its own
                    // client without this interceptor, so the refresh call never re-enters here.
                    val tokenResponse = TokenRefresher(preferencesRepository).fetchAccessToken()

                    // Safely store the access_token
                    val newAccessToken = tokenResponse.accessToken
                    // An empty token stores nothing and keeps the first response. The retried
                    // response is returned without a second check.
                    if (!newAccessToken.isNullOrEmpty()) {
                        // Store the new access token
                        preferencesRepository.setAccessToken(newAccessToken)
                        // A missing refresh token is stored as an empty string, overwriting the
                        // previous one.
                        preferencesRepository.setRefreshToken(tokenResponse.refreshToken.orEmpty())

                        // Adjust timeouts for the next request
                        val timeoutSeconds = 180  // 3 minutes
                        chain.withConnectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                        chain.withReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
                        chain.withWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)

                        // Build a new request with updated auth headers
                        val newAuthRequest = request.newBuilder()
                            .addHeader("Authorization", "Bearer $newAccessToken")
                            .build()

                        // Close the current response
                        retried = true
                        response.close()

                        // Retry the request with the new auth token
                        response = chain.proceed(newAuthRequest)
                    }
                } catch (e: Exception) {
                    // Log token refresh errors
                    Timber.d("TOKEN ACCESS ERROR ${e.message}")
                    // The first response is already closed, so the retry error is passed on
                    if (retried) throw e as? IOException ?: IOException(e)
                }
            }
        }

        return response  // Return the final response
    }

    /**
     * Every call gets a new random Transaction-Id, so no two outgoing requests share one.
     */
    private fun withAuthHeaders(request: Request): Request {
        return request.newBuilder()
            .addHeader("Authorization", "Bearer ${preferencesRepository.accessToken}")
            .addHeader("Content-Type", "application/json")
            .addHeader("Transaction-Id",  UUID.randomUUID().toString())
            .build()
    }
}
