/*
 * Dagger factory for CreditStatusUseCase. get takes a SessionStore from the provider and passes it
 * to PreQualificationDomainModule.provideCreditStatusUseCase. ManagerFactory also takes a
 * SessionStore, and whether both receive the same store depends on how that provider is scoped.
 */
package app.di.factory;

import app.credit.usecase.CreditStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.data.repository.SessionStore;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageFactory implements Factory<CreditStatusUseCase> {
  public final Provider<SessionStore> provider;

  public StorageFactory(Provider<SessionStore> provider) {
    this.provider = provider;
  }

  @Override
  public CreditStatusUseCase get() {
    // Each call resolves the provider and runs the module again, with no caching here.
    return provide(provider.get());
  }

  public static StorageFactory create(Provider<SessionStore> provider) {
    return new StorageFactory(provider);
  }

  public static CreditStatusUseCase provide(SessionStore sessionStore) {
    return PreQualificationDomainModule.INSTANCE.provideCreditStatusUseCase(sessionStore);
  }
}
