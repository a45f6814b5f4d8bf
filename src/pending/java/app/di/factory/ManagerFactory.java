/*
 * Dagger factory for UploadFileService, which
 * PreQualificationDomainModule.provideUploadFileService builds from the SessionStore the provider
 * yields. create and the constructor build the factory the same way. The static provide lets a
 * caller that already holds a SessionStore skip the factory.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.credit.network.UploadFileService;
import app.data.repository.SessionStore;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerFactory implements Factory<UploadFileService> {
  public final Provider<SessionStore> provider;

  public ManagerFactory(Provider<SessionStore> provider) {
    this.provider = provider;
  }

  @Override
  public UploadFileService get() {
    // A new module call on every get; nothing is kept between calls.
    return provide(provider.get());
  }

  public static ManagerFactory create(Provider<SessionStore> provider) {
    return new ManagerFactory(provider);
  }

  public static UploadFileService provide(SessionStore sessionStore) {
    return PreQualificationDomainModule.INSTANCE.provideUploadFileService(sessionStore);
  }
}
