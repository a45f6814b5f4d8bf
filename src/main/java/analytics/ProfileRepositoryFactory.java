/*
 * Dagger factory that builds a TokenRefresher from the session state; get() resolves the provider
 * and delegates to newInstance, where the single constructor call lives.
 */
package analytics;

import app.api3.SessionState;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ProfileRepositoryFactory implements dagger.internal.Factory<TokenRefresher> {
  public final javax.inject.Provider<SessionState> sessionRepositoryProvider;

  public ProfileRepositoryFactory(javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TokenRefresher get() {
    // The provider is asked on every call, so two calls give two TokenRefresher objects, each
    // holding what the provider returned then.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ProfileRepositoryFactory create(
      javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    return new ProfileRepositoryFactory(sessionRepositoryProvider);
  }

  public static TokenRefresher newInstance(
      SessionState sessionRepository) {
    return new TokenRefresher(sessionRepository);
  }
}
