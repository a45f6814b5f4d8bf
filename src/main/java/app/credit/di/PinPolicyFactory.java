/*
 * Supplies a CreditRequestService: get() resolves a CreditRepository from configProvider and hands
 * it to providePinPolicy, which returns
 * CreditRepositoryModule.INSTANCE.provideSubmitAnswersUseCase(config). create is a static shortcut
 * for the constructor. The factory holds only the provider, so each get() resolves the repository
 * and calls the module anew.
 */
package app.credit.di;

import app.data.repository.CreditRepository;

import app.credit.network.CreditRequestService;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PinPolicyFactory implements Factory<CreditRequestService> {
  public final Provider<CreditRepository> configProvider;

  public PinPolicyFactory(Provider<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CreditRequestService get() {
    return providePinPolicy(configProvider.get());
  }

  public static PinPolicyFactory create(Provider<CreditRepository> configProvider) {
    return new PinPolicyFactory(configProvider);
  }

  public static CreditRequestService providePinPolicy(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideSubmitAnswersUseCase(config);
  }
}
