/*
 * Dagger factory for CountryHeaderInterceptor, which needs the session state and a debug flag;
 * get() pulls both providers and hands the values to newInstance, the single place the interceptor
 * is constructed.
 */
package analytics;

import app.api3.SessionState;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ConfigFactory implements dagger.internal.Factory<CountryHeaderInterceptor> {
  public final javax.inject.Provider<SessionState> sessionRepositoryProvider;

  public final javax.inject.Provider<Boolean> isDebugProvider;

  public ConfigFactory(javax.inject.Provider<SessionState> sessionRepositoryProvider, javax.inject.Provider<Boolean> isDebugProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public CountryHeaderInterceptor get() {
    // booleanValue() unboxes the provided Boolean, so a provider that yields null makes this throw
    // NullPointerException.
    return newInstance(sessionRepositoryProvider.get(), isDebugProvider.get().booleanValue());
  }

  /**
   * create only stores the providers; nothing is resolved until get() runs.
   */
  public static ConfigFactory create(
      javax.inject.Provider<SessionState> sessionRepositoryProvider,
      javax.inject.Provider<Boolean> isDebugProvider) {
    return new ConfigFactory(sessionRepositoryProvider, isDebugProvider);
  }

  public static CountryHeaderInterceptor newInstance(
      SessionState sessionRepository,
      boolean isDebug) {
    return new CountryHeaderInterceptor(sessionRepository, isDebug);
  }
}
