/*
 * The token endpoint lives on a remote host, so RemoteHosts answers it while a local MockWebServer
 * plays the API. tokenAnswer is a var so a test can swap the endpoint's reply before the call.
 * Each test starts from the tokens written in storeTokens and ends by restoring the JVM settings
 * that RemoteHosts changed.
 */
package analytics

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AuthRefreshInterceptor + TokenRefresher on the API client RetrofitFactory builds: a 401 posts the
 * stored credentials to the token endpoint, stores the new tokens and retries with the new bearer.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private val server = MockWebServer()
    /**
     * The default reply is a successful grant with new access and refresh tokens.
     */
    private var tokenAnswer = RemoteHosts.json("""{"access_token":"new-token","refresh_token":"new-refresh"}""")
    private val remote = RemoteHosts { request ->
        if (request.path == TOKEN_PATH) tokenAnswer else MockResponse().setResponseCode(404)
    }
    private val session = testSession()

    @Before
    fun storeTokens() {
        // These known values let the test tell the old bearer and refresh token apart from the new
        // ones.
        session.setAccessToken("old-token")       // access token
        session.setRefreshToken("old-refresh")      // refresh token
        session.setClientSecret("secret")    // client secret
        session.setCountryCode("SV")                // country
    }

    @After
    fun tearDown() {
        remote.close()
        server.shutdown()
    }

    /**
     * Each call builds a fresh API client over the shared session and sends a plain GET to the
     * local server.
     */
    private fun get() = (RetrofitFactory(session).createApiClient(server.url("/").toString()).callFactory() as OkHttpClient)
        .newCall(Request.Builder().url(server.url("/v1/customer")).build()).execute()

    @Test
    fun unauthorizedRequestIsRetriedWithTheRefreshedToken() {
        // The API answers 401 once and then the customer body, so exactly one retry is expected.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("customer"))

        val response = get()

        assertEquals("customer", response.body!!.string())
        // The first attempt carries the stored old token.
        assertEquals("Bearer old-token", server.takeRequest().getHeader("Authorization"))
        val token = remote.requests.single()
        assertEquals("POST $TOKEN_PATH", "${token.method} ${token.path}")
        // The refresh posts a form with the client id, the stored secret and the old refresh
        // token.
        assertEquals("grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=secret&refresh_token=old-refresh",
            token.body.readUtf8())
        // The retry has exactly one Authorization header, carrying the new token, so the old
        // header was replaced, not added to.
        assertEquals(listOf("Bearer new-token"), server.takeRequest().headers.values("Authorization"))
        // Both new tokens are written back to the session.
        assertEquals("new-token", session.accessToken)
        assertEquals("new-refresh", session.refreshToken)
    }

    @Test
    fun failedRefreshReturnsTheUnauthorizedResponseUntouched() {
        // A 400 with invalid_grant from the token endpoint makes the refresh fail.
        tokenAnswer = RemoteHosts.json("""{"error":"invalid_grant"}""", code = 400)
        server.enqueue(MockResponse().setResponseCode(401))

        assertEquals(401, get().code)
        // There is exactly one refresh attempt and no second try.
        assertEquals(1, remote.requests.size)
        // The API saw only the first request, so nothing was retried after the failed refresh.
        assertEquals(1, server.requestCount)
        // The stored token is left as it was.
        assertEquals("old-token", session.accessToken)
    }

    private companion object {
        /**
         * The dispatcher matches this path exactly.
         */
        const val TOKEN_PATH = "/auth/realms/credits/protocol/openid-connect/token"
    }
}
