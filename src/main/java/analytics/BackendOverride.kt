/*
 * Redirects OkHttp requests to a local backend when the property is set. applyTo adds this object
 * as an application interceptor. The property is read again on every request, so changing it needs
 * no new client.
 */
package analytics

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The setting that points the app at a backend on this machine: when the system property
 * `unipay.backend` holds an address (http://127.0.0.1:port), each call to https://<host>/<path>
 * goes to <address>/<host>/<path> instead. Without it the hosts stay as written.
 */
object BackendOverride : Interceptor {
    private const val PROPERTY = "unipay.backend"

    fun applyTo(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(this)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: return chain.proceed(request)
        val url = backend.toHttpUrl().newBuilder()
            .addPathSegment(request.url.host)
            .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
