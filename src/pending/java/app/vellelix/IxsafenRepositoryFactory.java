package app.vellelix;

import analytics.CoroutineRunner;
import bm.N_2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import el.c_2;

/**
 * A creation functor for instances of {@link KeycloakApiDataSource}.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class IxsafenRepositoryFactory implements Factory<KeycloakApiDataSource> {
  /**
   * Each provider is read only inside get(), so what it hands back decides whether instances share
   * their dependencies.
   */
  public final c_2<KeycloakUserService> sourceProvider;

  public final c_2<CoroutineRunner> dispatcherProvider;

  public final c_2<N_2> clientProvider;

  public IxsafenRepositoryFactory(
      c_2<KeycloakUserService> sourceProvider,
      c_2<CoroutineRunner> dispatcherProvider,
      c_2<N_2> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Only stores the providers; none of them is read until get() runs.
   */
  public static IxsafenRepositoryFactory create(c_2<KeycloakUserService> sourceProvider,
      c_2<CoroutineRunner> dispatcherProvider,
      c_2<N_2> clientProvider) {
    return new IxsafenRepositoryFactory(sourceProvider, dispatcherProvider, clientProvider);
  }

  /**
   * Builds from values already resolved, bypassing the providers; the argument order must match
   * the KeycloakApiDataSource constructor.
   */
  public static KeycloakApiDataSource newInstance(KeycloakUserService source,
      CoroutineRunner dispatcher, N_2 client) {
    return new KeycloakApiDataSource(source, dispatcher, client);
  }

  @Override
  public KeycloakApiDataSource get() {
    // Reads each provider once per call, in source, dispatcher, client order, and returns a new
    // KeycloakApiDataSource every time.
    return newInstance(sourceProvider.get(), dispatcherProvider.get(), clientProvider.get());
  }
}
