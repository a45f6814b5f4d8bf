/*
 * Supplies OtpCodeApiDataSource objects to Dagger: each get() resolves the OtpApiService,
 * CoroutineRunner and CoroutineDispatcher providers and passes the values to newInstance. Nothing
 * is cached, so every call builds a new data source.
 */
package app.vellelix;

import analytics.CoroutineRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A creation functor for instances of {@link OtpCodeApiDataSource}.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class OtpDataSourceFactory implements Factory<OtpCodeApiDataSource> {
  public final Provider<OtpApiService> sourceProvider;

  /**
   * Holds the CoroutineRunner provider; despite the names, the CoroutineDispatcher comes from
   * clientProvider.
   */
  public final Provider<CoroutineRunner> dispatcherProvider;

  public final Provider<CoroutineDispatcher> clientProvider;

  public OtpDataSourceFactory(Provider<OtpApiService> sourceProvider,
      Provider<CoroutineRunner> dispatcherProvider,
      Provider<CoroutineDispatcher> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
  }

  public static OtpDataSourceFactory create(Provider<OtpApiService> sourceProvider,
      Provider<CoroutineRunner> dispatcherProvider,
      Provider<CoroutineDispatcher> clientProvider) {
    return new OtpDataSourceFactory(sourceProvider, dispatcherProvider, clientProvider);
  }

  /**
   * Usable without providers when all three values are at hand; the argument order must match the
   * OtpCodeApiDataSource constructor.
   */
  public static OtpCodeApiDataSource newInstance(OtpApiService source, CoroutineRunner dispatcher,
      CoroutineDispatcher client) {
    return new OtpCodeApiDataSource(source, dispatcher, client);
  }

  @Override
  public OtpCodeApiDataSource get() {
    // Providers are resolved left to right, source first, once per call.
    return newInstance(sourceProvider.get(), dispatcherProvider.get(), clientProvider.get());
  }
}
