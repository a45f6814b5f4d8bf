/*
 * Dagger factory that builds an AuthRefreshInterceptor from the session state; get() resolves the
 * provider on each call and passes the value to newInstance, the one place the interceptor is
 * constructed.
 */
package analytics;

import app.api3.SessionState;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SessionRepositoryFactory implements dagger.internal.Factory<AuthRefreshInterceptor> {
  public final javax.inject.Provider<SessionState> sessionRepositoryProvider;

  public SessionRepositoryFactory(javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AuthRefreshInterceptor get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static SessionRepositoryFactory create(
      javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    return new SessionRepositoryFactory(sessionRepositoryProvider);
  }

  /**
   * Callers already holding a SessionState can use this directly, with no provider involved.
   */
  public static AuthRefreshInterceptor newInstance(
      SessionState sessionRepository) {
    return new AuthRefreshInterceptor(sessionRepository);
  }
}
