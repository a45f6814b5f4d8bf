package app.vellelix;

import analytics.CoroutineRunner;
import bm.N_2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import el.c_2;

/**
 * A creation functor for instances of {@link OtpCodeApiDataSource}.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class OtpDataSourceFactory implements Factory<OtpCodeApiDataSource> {
  /**
   * Each provider is read only inside get(), so what it hands back decides whether instances share
   * their dependencies.
   */
  public final c_2<OtpApiService> sourceProvider;

  public final c_2<CoroutineRunner> dispatcherProvider;

  public final c_2<N_2> clientProvider;

  public OtpDataSourceFactory(c_2<OtpApiService> sourceProvider,
      c_2<CoroutineRunner> dispatcherProvider,
      c_2<N_2> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static OtpDataSourceFactory create(c_2<OtpApiService> sourceProvider,
      c_2<CoroutineRunner> dispatcherProvider,
      c_2<N_2> clientProvider) {
    return new OtpDataSourceFactory(sourceProvider, dispatcherProvider, clientProvider);
  }

  /**
   * Builds from values already resolved; the argument order must match the OtpCodeApiDataSource
   * constructor.
   */
  public static OtpCodeApiDataSource newInstance(OtpApiService source, CoroutineRunner dispatcher,
      N_2 client) {
    return new OtpCodeApiDataSource(source, dispatcher, client);
  }

  @Override
  public OtpCodeApiDataSource get() {
    // Reads all three providers once per call, in source, dispatcher, client order, and returns a
    // new OtpCodeApiDataSource.
    return newInstance(sourceProvider.get(), dispatcherProvider.get(), clientProvider.get());
  }
}
