package app.vellelix;

import analytics.CoroutineRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * A creation functor for instances of {@link IxsafenStatusDataSource}.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class PaymentDataSourceFactory implements Factory<IxsafenStatusDataSource> {
  /**
   * Each provider is read only inside get(), so what it hands back decides whether instances share
   * their dependencies.
   */
  public final Provider<KycApiService> sourceProvider;

  public final Provider<CoroutineRunner> dispatcherProvider;

  public final Provider<CoroutineDispatcher> clientProvider;

  public PaymentDataSourceFactory(Provider<KycApiService> sourceProvider,
      Provider<CoroutineRunner> dispatcherProvider,
      Provider<CoroutineDispatcher> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static PaymentDataSourceFactory create(Provider<KycApiService> sourceProvider,
      Provider<CoroutineRunner> dispatcherProvider,
      Provider<CoroutineDispatcher> clientProvider) {
    return new PaymentDataSourceFactory(sourceProvider, dispatcherProvider, clientProvider);
  }

  /**
   * Direct construction from resolved values; keep the argument order in step with the
   * IxsafenStatusDataSource constructor.
   */
  public static IxsafenStatusDataSource newInstance(KycApiService source, CoroutineRunner dispatcher,
      CoroutineDispatcher client) {
    return new IxsafenStatusDataSource(source, dispatcher, client);
  }

  @Override
  public IxsafenStatusDataSource get() {
    // Every call reads each provider once, in source, dispatcher, client order, and builds a new
    // IxsafenStatusDataSource.
    return newInstance(sourceProvider.get(), dispatcherProvider.get(), clientProvider.get());
  }
}
