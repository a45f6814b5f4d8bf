/*
 * Supplies KeycloakApiDataSource objects to Dagger: create wraps three providers, and each get()
 * resolves them and hands the values to newInstance, which calls the data source constructor.
 * Nothing is cached here, so every get() yields a separate instance.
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
 * A creation functor for instances of {@link KeycloakApiDataSource}.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class IxsafenRepositoryFactory implements Factory<KeycloakApiDataSource> {
  /**
   * Resolved on every get() call and passed first to the constructor.
   */
  public final Provider<KeycloakUserService> sourceProvider;

  /**
   * Despite its name this supplies a CoroutineRunner; the CoroutineDispatcher comes from
   * clientProvider.
   */
  public final Provider<CoroutineRunner> dispatcherProvider;

  public final Provider<CoroutineDispatcher> clientProvider;

  public IxsafenRepositoryFactory(
      Provider<KeycloakUserService> sourceProvider,
      Provider<CoroutineRunner> dispatcherProvider,
      Provider<CoroutineDispatcher> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
  }

  public static IxsafenRepositoryFactory create(Provider<KeycloakUserService> sourceProvider,
      Provider<CoroutineRunner> dispatcherProvider,
      Provider<CoroutineDispatcher> clientProvider) {
    return new IxsafenRepositoryFactory(sourceProvider, dispatcherProvider, clientProvider);
  }

  /**
   * All three values are passed by position, so their order must stay in step with the
   * KeycloakApiDataSource constructor.
   */
  public static KeycloakApiDataSource newInstance(KeycloakUserService source,
      CoroutineRunner dispatcher, CoroutineDispatcher client) {
    return new KeycloakApiDataSource(source, dispatcher, client);
  }

  @Override
  public KeycloakApiDataSource get() {
    // Providers are resolved left to right, source first, once per call.
    return newInstance(sourceProvider.get(), dispatcherProvider.get(), clientProvider.get());
  }
}
