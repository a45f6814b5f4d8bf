/*
 * Assembles an OkHttpClient with 300-second connect, read, write and whole-call timeouts,
 * interceptors chosen by flags, basic request logging routed to Logger, and a TLS socket factory
 * from SslContextFactory. OkHttp runs application interceptors in the order added, so auth refresh
 * sees each request first and logging last.
 */
package analytics

import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import app.api3.SessionState as SessionStore

class SecureHttpClient : OkHttpClient() {

    fun createClient(
        withAuthRefresh: Boolean = true,
        withCountryHeader: Boolean = true,
        withSecurity: Boolean = false,
        useLocaleHeader: Boolean = false,
        preferencesRepository: SessionStore,
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .callTimeout(300, TimeUnit.SECONDS)

        if (withAuthRefresh) {
            val authRefreshInterceptor = AuthRefreshInterceptor(preferencesRepository)
            builder.addInterceptor(authRefreshInterceptor)
        }

        if (withSecurity) {
            val securityInterceptor = SecurityInterceptor(preferencesRepository)
            builder.addInterceptor(securityInterceptor)
        }

        // Either flag adds it; withCountryHeader false with useLocaleHeader true still adds it,
        // passing true.
        if (withCountryHeader || useLocaleHeader) {
            val countryHeaderInterceptor =
                CountryHeaderInterceptor(preferencesRepository, useLocaleHeader)
            builder.addInterceptor(countryHeaderInterceptor)
        }

        val logging = HttpLoggingInterceptor(HttpLogger.instance)

        // BASIC logs only request and response lines with status and timing, no headers or bodies.
        logging.setLevel(level = Level.BASIC)
        builder.addInterceptor(logging)

        val sslSocketFactory = SslContextFactory().createSslContext().socketFactory
        // The first trust manager must be an X509TrustManager, otherwise the cast throws
        // ClassCastException.
        val trustManager = SslContextFactory.getTrustManagers()[0] as X509TrustManager

        builder.sslSocketFactory(sslSocketFactory, trustManager)

        // The builder returned by BackendOverride.applyTo is the one built.
        return BackendOverride.applyTo(builder).build()
    }

    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Logger.debug(message)
        }

        companion object {
            val instance = HttpLogger()
        }
    }
}
