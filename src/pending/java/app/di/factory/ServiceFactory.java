package app.di.factory;

import analytics.RetrofitClients;

import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

import app.vellelix.PreQualificationApi;

import inject.Provider2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<PreQualificationApi> {
  public final Provider2<RetrofitClients> provider;

  public ServiceFactory(Provider2<RetrofitClients> provider) {
    this.provider = provider;
  }

  @Override
  public PreQualificationApi get() {
    // No caching here: every get() asks the provider again and calls the module.
    return provide(provider.get());
  }

  public static ServiceFactory create(Provider2<RetrofitClients> provider) {
    return new ServiceFactory(provider);
  }

  /**
   * Static entry point usable without a factory instance.
   */
  public static PreQualificationApi provide(RetrofitClients retrofitClients) {
    return PreQualificationDataModule.INSTANCE.provideApi(retrofitClients);
  }
}
