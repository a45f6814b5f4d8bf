package analytics;

import session.SessionRepository;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class WalletRepositoryFactory implements Ti.h_2<RetrofitFactory> {
  public final el.c_2<SessionRepository> sessionRepositoryProvider;

  public WalletRepositoryFactory(el.c_2<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RetrofitFactory get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static WalletRepositoryFactory create(
      el.c_2<SessionRepository> sessionRepositoryProvider) {
    return new WalletRepositoryFactory(sessionRepositoryProvider);
  }

  public static RetrofitFactory newInstance(
      SessionRepository sessionRepository) {
    return new RetrofitFactory(sessionRepository);
  }
}
