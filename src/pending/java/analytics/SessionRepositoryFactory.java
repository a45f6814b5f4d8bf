package analytics;

import session.SessionRepository;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class SessionRepositoryFactory implements Ti.h_2<AuthRefreshInterceptor> {
  public final el.c_2<SessionRepository> sessionRepositoryProvider;

  public SessionRepositoryFactory(el.c_2<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AuthRefreshInterceptor get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static SessionRepositoryFactory create(
      el.c_2<SessionRepository> sessionRepositoryProvider) {
    return new SessionRepositoryFactory(sessionRepositoryProvider);
  }

  public static AuthRefreshInterceptor newInstance(
      SessionRepository sessionRepository) {
    return new AuthRefreshInterceptor(sessionRepository);
  }
}
