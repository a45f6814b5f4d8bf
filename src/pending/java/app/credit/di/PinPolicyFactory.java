package app.credit.di;

import app.data.repository.CreditRepository;

import app.credit.network.CreditRequestService;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * Supplies a CreditRequestService from the CreditRepository through provideSubmitAnswersUseCase.
 * get() keeps no instance, so every call resolves the repository again.
 */
@s_2("javax.inject.Singleton")
@r_2
@e_2
public final class PinPolicyFactory implements h_2<CreditRequestService> {
  public final c_2<CreditRepository> configProvider;

  public PinPolicyFactory(c_2<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CreditRequestService get() {
    return providePinPolicy(configProvider.get());
  }

  public static PinPolicyFactory create(c_2<CreditRepository> configProvider) {
    return new PinPolicyFactory(configProvider);
  }

  public static CreditRequestService providePinPolicy(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideSubmitAnswersUseCase(config);
  }
}
