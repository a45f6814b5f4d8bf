/*
 * Dagger factory for the app.vellelix PreQualificationApi. get resolves RetrofitClients from its
 * provider and passes them to PreQualificationDataModule.provideApi. The type it produces is the
 * same one RepositoryProviderFactory takes as its service input.
 */
package app.di.factory;

import analytics.RetrofitClients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.vellelix.PreQualificationApi;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<PreQualificationApi> {
  public final Provider<RetrofitClients> provider;

  public ServiceFactory(Provider<RetrofitClients> provider) {
    this.provider = provider;
  }

  @Override
  public PreQualificationApi get() {
    // Each get call makes a new provideApi call, because this class keeps no instance.
    return provide(provider.get());
  }

  public static ServiceFactory create(Provider<RetrofitClients> provider) {
    return new ServiceFactory(provider);
  }

  public static PreQualificationApi provide(RetrofitClients retrofitClients) {
    return PreQualificationDataModule.INSTANCE.provideApi(retrofitClients);
  }
}
