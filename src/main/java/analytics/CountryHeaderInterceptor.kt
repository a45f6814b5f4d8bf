package analytics

import app.api3.SessionState
import app.common.LocaleTags
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * CountryHeaderInterceptor intercepts HTTP requests and either adds the Country header
 * or sets the locale query parameter, using values from the preferences repository.
 *
 * @property preferencesRepository Repository providing the country code and preferred language.
 * @property useLocaleHeader Whether to set the locale query parameter instead of the Country header.
 */
class CountryHeaderInterceptor @Inject constructor(
    private val preferencesRepository: SessionState,
    private val useLocaleHeader: Boolean = false
) :
    Interceptor {

    /**
     * Intercepts the HTTP request and adds the Country header or the locale query parameter.
     *
     * @param chain The interceptor chain.
     * @return The response for the modified request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Exactly one of the two is applied to each request, never both. The choice is fixed when
        // the interceptor is built.
        val requestWithUserAgent: Request = if (useLocaleHeader) {
            addLocaleHeader(originalRequest)
        } else {
            addCountryHeader(originalRequest)
        }
        return chain.proceed(requestWithUserAgent)
    }

    private fun addCountryHeader(originalRequest: Request): Request {
        // header() replaces any existing Country header rather than adding a second one.
        return originalRequest.newBuilder()
            .header("Country", preferencesRepository.countryCode).build()
    }

    private fun addLocaleHeader(originalRequest: Request): Request {
        // Values are read on every request, so changes to the session state apply to the next
        // call.
        var preferredLanguage = preferencesRepository.countryLocation
        if (preferredLanguage.isEmpty()) {
            // Fall back to the locale derived from the country code
            preferredLanguage = LocaleTags.instance.getLocaleTag(preferencesRepository.countryCode)
        }

        val urlQueryBuilder = originalRequest.url.newBuilder()
        // setQueryParameter replaces any existing locale values, so the parameter appears only
        // once even if the URL already had it.
        urlQueryBuilder.setQueryParameter("locale", preferredLanguage)
        val urlQuery = urlQueryBuilder.build()
        return originalRequest.newBuilder().url(urlQuery).build()
    }


}
