package app.credit.di;

import app.api2.CreditApi;
import app.api3.CreditService;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * Supplies a CreditService built from a CreditApi by provideCreditRepository. get() keeps no
 * instance, so each call asks the provider again.
 */
@s_2("javax.inject.Singleton")
@r_2
@e_2
public final class SessionStoreFactory implements h_2<CreditService> {
  public final c_2<CreditApi> repositoryProvider;

  public SessionStoreFactory(c_2<CreditApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditService get() {
    return provideSessionStore(repositoryProvider.get());
  }

  public static SessionStoreFactory create(c_2<CreditApi> repositoryProvider) {
    return new SessionStoreFactory(repositoryProvider);
  }

  public static CreditService provideSessionStore(CreditApi repository) {
    return CreditRepositoryModule.INSTANCE.provideCreditRepository(repository);
  }
}
