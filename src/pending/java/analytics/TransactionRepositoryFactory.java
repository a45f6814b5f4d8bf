package analytics;

import session.SessionRepository;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class TransactionRepositoryFactory implements Ti.h_2<SecurityTokenService> {
  public final el.c_2<SessionRepository> sessionRepositoryProvider;

  public TransactionRepositoryFactory(el.c_2<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SecurityTokenService get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static TransactionRepositoryFactory create(
      el.c_2<SessionRepository> sessionRepositoryProvider) {
    return new TransactionRepositoryFactory(sessionRepositoryProvider);
  }

  public static SecurityTokenService newInstance(
      SessionRepository sessionRepository) {
    return new SecurityTokenService(sessionRepository);
  }
}
