/*
 * Each call builds a fresh Retrofit client for the given base URL and runs Probe through
 * executeWithContext on Dispatchers.IO, blocking the test thread. The assertions compare whole
 * ApiResult values, so they rely on the equality of its data classes.
 */
package analytics

import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.ErrorResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET

/**
 * SafeApiRequestImpl around a call on RetrofitFactory's API client: a body becomes Success, an
 * HTTP error becomes ApiError with its status code and the error body, an IOException NetworkError.
 */
@RunWith(RobolectricTestRunner::class)
class SafeApiRequestImplTest {

    /**
     * The Map return type lets the assertions compare the decoded JSON body directly.
     */
    interface Probe {
        @GET("v1/probe")
        suspend fun probe(): Map<String, String>
    }

    private val context = RuntimeEnvironment.getApplication()
    private val safe = SafeApiRequestImpl(context, Gson())

    private fun call(baseUrl: String): ApiResult<Map<String, String>> {
        // testSession starts from a cleared preferences file, so no state from earlier calls
        // carries over.
        val probe = RetrofitFactory(testSession()).createApiClient(baseUrl).create(Probe::class.java)
        return runBlocking { safe.executeWithContext(Dispatchers.IO) { probe.probe() } }
    }

    @Test
    fun responsesAndHttpErrorsAreMapped() {
        MockWebServer().use { server ->
            server.enqueue(RemoteHosts.json("""{"status":"ok"}"""))
            // The answers are served in queue order: the first call gets the 200 and the second
            // gets the 409.
            server.enqueue(RemoteHosts.json("""{"errorMessage":"Card blocked"}""", code = 409))

            assertEquals(ApiResult.Success(mapOf("status" to "ok")), call(server.url("/").toString()))
            // The status code appears as the string "409", and the error body is parsed into
            // ErrorResponse with its errorMessage.
            assertEquals(ApiResult.ApiError("409", ErrorResponse(errorMessage = "Card blocked")), call(server.url("/").toString()))
        }
    }

    @Test
    fun ioFailureIsANetworkError() {
        val server = MockWebServer()
        // The base URL is read before shutdown so that it still names the port; the call then
        // fails to connect with an IOException.
        val baseUrl = server.url("/").toString()
        server.shutdown()   // nothing listens on its port any more

        // The network error carries the app's network_error string, not the exception's message.
        assertEquals(ApiResult.NetworkError(ErrorResponse(context.getString(R.string.network_error))), call(baseUrl))
    }
}
