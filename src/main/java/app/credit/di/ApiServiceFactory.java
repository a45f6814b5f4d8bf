/*
 * Supplies a CreditQuestionsApi for injection: get() resolves a RetrofitClients from
 * networkProvider at call time and passes it to provideApiService, which delegates to
 * CreditQuestionsModule.INSTANCE. Nothing is cached here, so each get() repeats both steps, and
 * the Singleton scope is only recorded in ScopeMetadata.
 */
package app.credit.di;

import analytics.RetrofitClients;

import app.vellelix.CreditQuestionsApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<CreditQuestionsApi> {
  public final Provider<RetrofitClients> networkProvider;

  public ApiServiceFactory(Provider<RetrofitClients> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public CreditQuestionsApi get() {
    return provideApiService(networkProvider.get());
  }

  public static ApiServiceFactory create(Provider<RetrofitClients> networkProvider) {
    return new ApiServiceFactory(networkProvider);
  }

  public static CreditQuestionsApi provideApiService(RetrofitClients network) {
    return CreditQuestionsModule.INSTANCE.provideCreditQuestionsApi(network);
  }
}
