package app.di.factory;

import app.credit.usecase.CreditStatusUseCase;

import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

import app.data.repository.SessionStore;

import inject.Provider2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageFactory implements Factory<CreditStatusUseCase> {
  public final Provider2<SessionStore> provider;

  public StorageFactory(Provider2<SessionStore> provider) {
    this.provider = provider;
  }

  @Override
  public CreditStatusUseCase get() {
    // Re-reads the provider and delegates on every call; no instance is kept here.
    return provide(provider.get());
  }

  public static StorageFactory create(Provider2<SessionStore> provider) {
    return new StorageFactory(provider);
  }

  /**
   * Static entry point that delegates to the domain module singleton.
   */
  public static CreditStatusUseCase provide(SessionStore sessionStore) {
    return PreQualificationDomainModule.INSTANCE.provideCreditStatusUseCase(sessionStore);
  }
}
