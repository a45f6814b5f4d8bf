/*
 * Dagger factory that builds a RetrofitFactory from the session state; get() resolves the provider
 * and delegates to newInstance, which constructs the object.
 */
package analytics;

import app.api3.SessionState;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class WalletRepositoryFactory implements dagger.internal.Factory<RetrofitFactory> {
  public final javax.inject.Provider<SessionState> sessionRepositoryProvider;

  public WalletRepositoryFactory(javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RetrofitFactory get() {
    // The provider is read on every call, so repeated calls produce distinct RetrofitFactory
    // instances.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static WalletRepositoryFactory create(
      javax.inject.Provider<SessionState> sessionRepositoryProvider) {
    return new WalletRepositoryFactory(sessionRepositoryProvider);
  }

  public static RetrofitFactory newInstance(
      SessionState sessionRepository) {
    return new RetrofitFactory(sessionRepository);
  }
}
