/*
 * Dagger factory that builds a SecurityTokenService from the session state; get() resolves the
 * provider on each call and hands the value to newInstance, which performs the only construction.
 */
package analytics;

import app.api3.SessionState;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class TransactionRepositoryFactory implements dagger.internal.Factory<SecurityTokenService> {
  public final javax.inject.Provider<SessionState> sessionRepositoryProvider;

  public TransactionRepositoryFactory(javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SecurityTokenService get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static TransactionRepositoryFactory create(
      javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    return new TransactionRepositoryFactory(sessionRepositoryProvider);
  }

  /**
   * Usable without any provider when a SessionState is already at hand; every call returns a new
   * service.
   */
  public static SecurityTokenService newInstance(
      SessionState sessionRepository) {
    return new SecurityTokenService(sessionRepository);
  }
}
