/*
 * Dagger factory that builds the app.api3 PreQualificationService. get pulls the app.api2
 * PreQualificationRepository from its provider and hands it to
 * PreQualificationDomainModule.providePreQualificationService. The factory holds only the
 * provider, so each get call asks the module again, and any sharing comes from the provider or the
 * component's scope.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api2.PreQualificationRepository;
import app.api3.PreQualificationService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientFactory implements Factory<PreQualificationService> {
  public final Provider<PreQualificationRepository> provider;

  public ClientFactory(Provider<PreQualificationRepository> provider) {
    this.provider = provider;
  }

  @Override
  public PreQualificationService get() {
    // provider.get runs before the module call, so a failure in the repository binding is thrown
    // from here.
    return provide(provider.get());
  }

  public static ClientFactory create(Provider<PreQualificationRepository> provider) {
    return new ClientFactory(provider);
  }

  public static PreQualificationService provide(PreQualificationRepository service) {
    return PreQualificationDomainModule.INSTANCE.providePreQualificationService(service);
  }
}
