/*
 * Supplies TokenService objects for Dagger, each constructed with a PaymentRepositoryImpl obtained
 * from the stored provider.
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
public final class TokenServiceFactory implements Factory<TokenService> {
  public final Provider<PaymentRepositoryImpl> repositoryProvider;

  public TokenServiceFactory(Provider<PaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TokenService get() {
    return newInstance(repositoryProvider.get());
  }

  public static TokenServiceFactory create(Provider<PaymentRepositoryImpl> repositoryProvider) {
    return new TokenServiceFactory(repositoryProvider);
  }

  /**
   * Static construction path used by get; code outside the graph can call it with a repository it
   * already holds and get the same kind of object.
   */
  public static TokenService newInstance(PaymentRepositoryImpl repository) {
    return new TokenService(repository);
  }
}
