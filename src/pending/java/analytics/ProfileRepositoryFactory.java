package analytics;

import session.SessionRepository;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ProfileRepositoryFactory implements Ti.h_2<TokenRefresher> {
  public final el.c_2<SessionRepository> sessionRepositoryProvider;

  public ProfileRepositoryFactory(el.c_2<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TokenRefresher get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ProfileRepositoryFactory create(
      el.c_2<SessionRepository> sessionRepositoryProvider) {
    return new ProfileRepositoryFactory(sessionRepositoryProvider);
  }

  public static TokenRefresher newInstance(
      SessionRepository sessionRepository) {
    return new TokenRefresher(sessionRepository);
  }
}
