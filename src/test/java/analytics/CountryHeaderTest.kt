/*
 * Each test sends one raw OkHttp call through the client inside a RetrofitFactory instance and
 * inspects what MockWebServer recorded. This exercises only the interceptors, with no API
 * interface involved. The session is shared, so a language stored late in a test affects only
 * later calls.
 */
package analytics

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * CountryHeaderInterceptor on RetrofitFactory's clients: the API client sends the stored country
 * as the one Country header; the auth client sends a locale query parameter instead (the stored
 * language, else the country's locale tag).
 */
@RunWith(RobolectricTestRunner::class)
class CountryHeaderTest {

    private val server = MockWebServer()
    private val session = testSession().apply { setCountryCode("CR") }   // country
    private val factory = RetrofitFactory(session)

    @After
    fun tearDown() = server.shutdown()

    private fun send(retrofit: Retrofit, path: String, country: String? = null): RecordedRequest {
        // Each send queues one empty answer so the call completes, and takeRequest then returns
        // exactly that request.
        server.enqueue(MockResponse())
        (retrofit.callFactory() as OkHttpClient).newCall(
            Request.Builder().url(server.url(path)).apply { country?.let { header("Country", it) } }.build()
        ).execute().close()
        return server.takeRequest()
    }

    @Test
    fun apiClientSendsTheStoredCountry() {
        // The request already carries Country XX, and the stored CR must take its place.
        val request = send(factory.createApiClient(server.url("/").toString()), "/v1/cards", country = "XX")

        // values returns every Country header, so a list holding only CR proves XX was replaced,
        // not duplicated.
        assertEquals(listOf("CR"), request.headers.values("Country"))
        assertNull(request.requestUrl!!.queryParameter("locale"))
    }

    @Test
    fun authClientSendsTheLocaleInstead() {
        val auth = factory.createAuthClient(server.url("/").toString())

        // locale=xx in the URL must be overwritten. With no language stored, the value is derived
        // from the country, es-CR for CR, and only one locale parameter remains.
        val derived = send(auth, "/v1/login?locale=xx")
        assertEquals(listOf("es-CR"), derived.requestUrl!!.queryParameterValues("locale"))
        assertNull(derived.getHeader("Country"))

        session.setCountryLocation("en-US")   // preferred language
        // Once a language is stored, it wins over the tag derived from the country.
        assertEquals("en-US", send(auth, "/v1/login").requestUrl!!.queryParameter("locale"))
    }
}
