package app.di.factory;

import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

import app.api2.PreQualificationRepository;
import app.api3.PreQualificationService;

import inject.Provider2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientFactory implements Factory<PreQualificationService> {
  public final Provider2<PreQualificationRepository> provider;

  public ClientFactory(Provider2<PreQualificationRepository> provider) {
    this.provider = provider;
  }

  @Override
  public PreQualificationService get() {
    // Every call re-reads the provider and delegates again; nothing is cached in this factory.
    return provide(provider.get());
  }

  public static ClientFactory create(Provider2<PreQualificationRepository> provider) {
    return new ClientFactory(provider);
  }

  /**
   * Static form for the graph; construction is left to the domain module singleton.
   */
  public static PreQualificationService provide(PreQualificationRepository service) {
    return PreQualificationDomainModule.INSTANCE.providePreQualificationService(service);
  }
}
