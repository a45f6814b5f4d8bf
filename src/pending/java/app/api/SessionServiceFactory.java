/*
 * Produces SessionService objects for Dagger; its one dependency is a PaymentRepositoryImpl
 * supplied through a provider rather than a UnipayApi.
 */
package app.api;

import app.data.repository.PaymentRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionServiceFactory implements Factory<SessionService> {
  public final Provider<PaymentRepositoryImpl> repositoryProvider;

  public SessionServiceFactory(Provider<PaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionService get() {
    // The repository is fetched from the provider on each call and wrapped in a new
    // SessionService, so this class returns a distinct service every time.
    return newInstance(repositoryProvider.get());
  }

  public static SessionServiceFactory create(Provider<PaymentRepositoryImpl> repositoryProvider) {
    return new SessionServiceFactory(repositoryProvider);
  }

  public static SessionService newInstance(PaymentRepositoryImpl repository) {
    return new SessionService(repository);
  }
}
