/*
 * Two servers take part. The local MockWebServer plays the API that the client calls, while
 * RemoteHosts answers the key endpoints, which the security code reaches on its own host. The test
 * checks the order of both servers' requests and the bodies that were sent.
 */
package analytics

import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SecurityInterceptor + SecurityTokenService: a 401 fetches a key (GET v1/api/key), has it decoded
 * (POST v1/api/key/decode), stores the decoded value as the session's client secret and sends the
 * request again as a client-credentials form carrying it.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityHandshakeTest {

    private val server = MockWebServer()
    /**
     * Only the two key paths answer; any other remote path gets a 404 but is still recorded in
     * requests.
     */
    private val remote = RemoteHosts { request ->
        when (request.path) {
            "/app/v1/api/key" -> RemoteHosts.json("""{"response":{"data":"encoded-key"}}""")
            "/app/v1/api/key/decode" -> RemoteHosts.json(
                """{"response":{"header":{"code":"00","message":"OK","description":""},"data":"tx-42"}}"""
            )
            else -> MockResponse().setResponseCode(404)
        }
    }

    @After
    fun tearDown() {
        remote.close()
        server.shutdown()
    }

    @Test
    fun unauthorizedRequestIsRetriedWithTheDecodedKey() {
        val session = testSession()
        // The API first refuses with 401, then accepts the retry with the body "granted".
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("granted"))
        // Only the security interceptor is enabled, so neither token refresh nor the country
        // header can act on the 401.
        val client = SecureHttpClient().createClient(
            withAuthRefresh = false, withCountryHeader = false, withSecurity = true, preferencesRepository = session
        )

        val response = client.newCall(Request.Builder().url(server.url("/v1/credit")).build()).execute()

        assertEquals("granted", response.body!!.string())
        // The key is fetched before it is decoded, and nothing else reaches the remote host.
        assertEquals(listOf("GET /app/v1/api/key", "POST /app/v1/api/key/decode"),
            remote.requests.map { "${it.method} ${it.path}" })
        // The decode call posts the fetched data value under keyEncode.
        assertEquals("""{"keyEncode":"encoded-key"}""", remote.requests[1].body.readUtf8())
        // Discards the first, refused request so that the next take returns the retry.
        server.takeRequest()
        val retried = server.takeRequest()
        assertEquals("POST /v1/credit", "${retried.method} ${retried.path}")
        // The retry is a form POST whose client_secret is tx-42, the data field of the decode
        // answer.
        assertEquals("grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=tx-42",
            retried.body.readUtf8())
        // The decoded value is also stored on the session.
        assertEquals("tx-42", session.clientSecret)
    }
}
