package app.credit.di;

import analytics.CoroutineRunner;

import app.api2.CreditApi;
import app.vellelix.CreditQuestionsApi;

import bm.N_2;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * get() keeps no instance. Every call resolves all three providers and asks the module for a new
 * CreditApi, so sharing one instance is up to whoever holds this factory.
 */
@s_2("javax.inject.Singleton")
@r_2("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@e_2
public final class RepositoryFactory implements h_2<CreditApi> {
  public final c_2<CreditQuestionsApi> clientProvider;

  public final c_2<CoroutineRunner> prefsProvider;

  public final c_2<N_2> dispatcherProvider;

  public RepositoryFactory(c_2<CreditQuestionsApi> clientProvider,
      c_2<CoroutineRunner> prefsProvider, c_2<N_2> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreditApi get() {
    return provideRepository(clientProvider.get(), prefsProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryFactory create(c_2<CreditQuestionsApi> clientProvider,
      c_2<CoroutineRunner> prefsProvider, c_2<N_2> dispatcherProvider) {
    return new RepositoryFactory(clientProvider, prefsProvider, dispatcherProvider);
  }

  public static CreditApi provideRepository(CreditQuestionsApi client,
      CoroutineRunner prefs, N_2 dispatcher) {
    // The arguments must stay in the order provideRemoteDataSource expects: client, prefs,
    // dispatcher.
    return CreditQuestionsModule.INSTANCE.provideRemoteDataSource(client, prefs, dispatcher);
  }
}
