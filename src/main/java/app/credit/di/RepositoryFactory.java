/*
 * Supplies a CreditApi from three dependencies: get() resolves a CreditQuestionsApi, a
 * CoroutineRunner and a CoroutineDispatcher from their providers and passes them to
 * provideRepository, which delegates to CreditQuestionsModule.INSTANCE.provideRemoteDataSource.
 * The QualifierMetadata records an IoDispatcher qualifier used by a dependency of this binding.
 * The factory caches nothing itself.
 */
package app.credit.di;

import analytics.CoroutineRunner;

import app.api2.CreditApi;
import app.vellelix.CreditQuestionsApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class RepositoryFactory implements Factory<CreditApi> {
  public final Provider<CreditQuestionsApi> clientProvider;

  public final Provider<CoroutineRunner> prefsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryFactory(Provider<CreditQuestionsApi> clientProvider,
      Provider<CoroutineRunner> prefsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreditApi get() {
    // All three providers are resolved on every call, left to right as client, prefs, dispatcher,
    // and the results go straight into provideRepository in that parameter order.
    return provideRepository(clientProvider.get(), prefsProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryFactory create(Provider<CreditQuestionsApi> clientProvider,
      Provider<CoroutineRunner> prefsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryFactory(clientProvider, prefsProvider, dispatcherProvider);
  }

  public static CreditApi provideRepository(CreditQuestionsApi client,
      CoroutineRunner prefs, CoroutineDispatcher dispatcher) {
    return CreditQuestionsModule.INSTANCE.provideRemoteDataSource(client, prefs, dispatcher);
  }
}
