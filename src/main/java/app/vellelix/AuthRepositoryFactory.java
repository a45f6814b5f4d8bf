/*
 * Dagger factory that builds a TokenAccessApiDataSource from four providers: an AuthApi, a
 * CoroutineRunner, a CoroutineDispatcher and a SessionState. get() pulls a fresh value from each
 * provider on every call. create() wraps providers into a factory, and provideInstance() builds
 * straight from ready objects.
 */
package app.vellelix;

import analytics.CoroutineRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import app.api3.SessionState;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@dagger.internal.ScopeMetadata
public final class AuthRepositoryFactory implements Factory<TokenAccessApiDataSource> {
  public final Provider<AuthApi> authApi;

  /**
   * Supplies the CoroutineRunner argument, passed second.
   */
  public final Provider<CoroutineRunner> ioDispatcher;

  /**
   * Supplies the CoroutineDispatcher argument, passed third.
   */
  public final Provider<CoroutineDispatcher> sessionManager;

  public final Provider<SessionState> tokenStore;

  public AuthRepositoryFactory(Provider<AuthApi> authApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager, Provider<SessionState> tokenStore) {
    this.authApi = authApi;
    this.ioDispatcher = ioDispatcher;
    this.sessionManager = sessionManager;
    this.tokenStore = tokenStore;
  }

  @Override
  public TokenAccessApiDataSource get() {
    // Arguments go by position: authApi, ioDispatcher, sessionManager, tokenStore. Nothing is
    // cached, so two get() calls yield two data sources.
    return new TokenAccessApiDataSource(authApi.get(), ioDispatcher.get(), sessionManager.get(), tokenStore.get());
  }

  public static AuthRepositoryFactory create(Provider<AuthApi> authApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager, Provider<SessionState> tokenStore) {
    return new AuthRepositoryFactory(authApi, ioDispatcher, sessionManager, tokenStore);
  }

  /**
   * Performs the same construction as get(), but takes instances that the caller already holds
   * instead of providers.
   */
  public static TokenAccessApiDataSource provideInstance(AuthApi authApi,
      CoroutineRunner ioDispatcher,
      CoroutineDispatcher sessionManager, SessionState tokenStore) {
    return new TokenAccessApiDataSource(authApi, ioDispatcher, sessionManager, tokenStore);
  }
}
