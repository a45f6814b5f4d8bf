package app.credit.di;

import analytics.RetrofitClients;

import app.vellelix.CreditQuestionsApi;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * Supplies CreditQuestionsApi from RetrofitClients. get() holds nothing, so each call resolves the
 * network provider and goes through the module again.
 */
@s_2("javax.inject.Singleton")
@r_2
@e_2
public final class ApiServiceFactory implements h_2<CreditQuestionsApi> {
  public final c_2<RetrofitClients> networkProvider;

  public ApiServiceFactory(c_2<RetrofitClients> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public CreditQuestionsApi get() {
    return provideApiService(networkProvider.get());
  }

  public static ApiServiceFactory create(c_2<RetrofitClients> networkProvider) {
    return new ApiServiceFactory(networkProvider);
  }

  public static CreditQuestionsApi provideApiService(RetrofitClients network) {
    return CreditQuestionsModule.INSTANCE.provideCreditQuestionsApi(network);
  }
}
