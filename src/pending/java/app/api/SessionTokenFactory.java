/*
 * Builds SessionToken objects for Dagger around a PaymentRepositoryImpl taken from the injected
 * provider; create and newInstance are the static entry points.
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
public final class SessionTokenFactory implements Factory<SessionToken> {
  public final Provider<PaymentRepositoryImpl> repositoryProvider;

  public SessionTokenFactory(Provider<PaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionToken get() {
    // Every get reads the provider anew and constructs a fresh SessionToken, keeping no state
    // beyond the provider itself.
    return newInstance(repositoryProvider.get());
  }

  public static SessionTokenFactory create(Provider<PaymentRepositoryImpl> repositoryProvider) {
    return new SessionTokenFactory(repositoryProvider);
  }

  public static SessionToken newInstance(PaymentRepositoryImpl repository) {
    return new SessionToken(repository);
  }
}
