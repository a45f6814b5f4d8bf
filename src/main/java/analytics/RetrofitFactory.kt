/*
 * Builds Retrofit instances for several backends, each over an OkHttpClient from SecureHttpClient
 * that reads the shared session state, with Gson conversion. The API client asks for the country
 * header, the auth client passes withSecurity = false and useLocaleHeader = true, and the security
 * and payment clients use the createClient defaults.
 */
package analytics

import app.api3.SessionState
import com.google.gson.GsonBuilder
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory @Inject constructor(
    private val preferencesRepository: SessionState
) : RetrofitClients {

    override fun createApiClient(url: String): Retrofit {
        // Every call builds a new OkHttpClient; nothing is cached between calls.
        val okHttpClient = SecureHttpClient().createClient(
            withCountryHeader = true,
            preferencesRepository = preferencesRepository
        )
        return buildRetrofit(okHttpClient, url)
    }

    override fun createAuthClient(url: String): Retrofit {
        val okHttpClient = SecureHttpClient().createClient(
            withSecurity = false,
            useLocaleHeader = true,
            preferencesRepository = preferencesRepository
        )
        return buildRetrofit(okHttpClient, url)
    }

    override fun createSecurityClient(url: String): Retrofit {
        val okHttpClient = SecureHttpClient().createClient(
            preferencesRepository = preferencesRepository
        )
        return buildRetrofit(okHttpClient, url)
    }

    override fun createPaymentClient(url: String): Retrofit {
        val okHttpClient = SecureHttpClient().createClient(
            preferencesRepository = preferencesRepository
        )
        return buildRetrofit(okHttpClient, url)
    }

    private fun buildRetrofit(
        okHttpClient: OkHttpClient,
        url: String
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }
}
