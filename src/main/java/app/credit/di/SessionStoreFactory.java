/*
 * Supplies a CreditService: get() resolves a CreditApi from repositoryProvider and passes it to
 * provideSessionStore, which delegates to CreditRepositoryModule.INSTANCE.provideCreditRepository.
 * The factory stores only the provider, so every get() resolves a CreditApi and calls the module
 * again.
 */
package app.credit.di;

import app.api2.CreditApi;
import app.api3.CreditService;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionStoreFactory implements Factory<CreditService> {
  public final Provider<CreditApi> repositoryProvider;

  public SessionStoreFactory(Provider<CreditApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditService get() {
    return provideSessionStore(repositoryProvider.get());
  }

  public static SessionStoreFactory create(Provider<CreditApi> repositoryProvider) {
    return new SessionStoreFactory(repositoryProvider);
  }

  public static CreditService provideSessionStore(CreditApi repository) {
    return CreditRepositoryModule.INSTANCE.provideCreditRepository(repository);
  }
}
