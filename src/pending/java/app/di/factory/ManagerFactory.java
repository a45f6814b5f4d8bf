package app.di.factory;

import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

import app.credit.network.UploadFileService;
import app.data.repository.SessionStore;

import inject.Provider2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerFactory implements Factory<UploadFileService> {
  public final Provider2<SessionStore> provider;

  public ManagerFactory(Provider2<SessionStore> provider) {
    this.provider = provider;
  }

  @Override
  public UploadFileService get() {
    // Re-reads the provider and delegates on every call; no instance is kept here.
    return provide(provider.get());
  }

  public static ManagerFactory create(Provider2<SessionStore> provider) {
    return new ManagerFactory(provider);
  }

  /**
   * Static entry point that delegates to the domain module singleton.
   */
  public static UploadFileService provide(SessionStore sessionStore) {
    return PreQualificationDomainModule.INSTANCE.provideUploadFileService(sessionStore);
  }
}
