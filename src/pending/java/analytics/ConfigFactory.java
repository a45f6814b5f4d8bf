package analytics;

import session.SessionRepository;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ConfigFactory implements Ti.h_2<CountryHeaderInterceptor> {
  public final el.c_2<SessionRepository> sessionRepositoryProvider;

  public final el.c_2<Boolean> isDebugProvider;

  public ConfigFactory(el.c_2<SessionRepository> sessionRepositoryProvider, el.c_2<Boolean> isDebugProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public CountryHeaderInterceptor get() {
    // The Boolean provider must not supply null, because it is unboxed here.
    return newInstance(sessionRepositoryProvider.get(), isDebugProvider.get().booleanValue());
  }

  public static ConfigFactory create(
      el.c_2<SessionRepository> sessionRepositoryProvider,
      el.c_2<Boolean> isDebugProvider) {
    return new ConfigFactory(sessionRepositoryProvider, isDebugProvider);
  }

  public static CountryHeaderInterceptor newInstance(
      SessionRepository sessionRepository,
      boolean isDebug) {
    return new CountryHeaderInterceptor(sessionRepository, isDebug);
  }
}
