/*
 * Binds the app-wide singletons behind their interfaces: the analytics trackers, the
 * messaging-token fetcher, the Retrofit clients, the API call runner and the token source. Each is
 * created once in the singleton component, so every injection point shares the same instance.
 */
package di.providers

import analytics.AnalyticsEventHandler
import analytics.CoroutineRunner
import analytics.CountryManagerUtils
import analytics.FirebaseAnalyticsTracker
import analytics.FirebaseTokenFetcher
import analytics.RetrofitClients
import analytics.RetrofitFactory
import analytics.SafeApiRequestImpl
import analytics.StringFetcher
import analytics.TokenSource
import analytics2.AnalyticsLogger
import android.app.Application
import app.api3.SessionState
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide services: analytics (Firebase, Facebook App Events), the FCM token, the Retrofit clients
 * and the runner that turns each API call into an ApiResult.
 */
@Module
@InstallIn(SingletonComponent::class)
object ProviderModule {

    @Provides
    @Singleton
    fun provideAnalyticsEventHandler(): AnalyticsEventHandler = FirebaseAnalyticsTracker(Firebase.analytics)

    @Provides
    @Singleton
    fun provideStringFetcher(): StringFetcher = FirebaseTokenFetcher(FirebaseMessaging.getInstance())

    @Provides
    @Singleton
    fun provideAnalyticsLogger(context: Application): AnalyticsLogger =
        AnalyticsLogger(AppEventsLogger.newLogger(context))

    @Provides
    @Singleton
    fun provideRetrofitClients(repository: SessionState): RetrofitClients = RetrofitFactory(repository)

    @Provides
    @Singleton
    fun provideCoroutineRunner(context: Application): CoroutineRunner = SafeApiRequestImpl(context, Gson())

    @Provides
    @Singleton
    fun provideTokenSource(context: Application): TokenSource = CountryManagerUtils(context)
}
