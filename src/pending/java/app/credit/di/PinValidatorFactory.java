package app.credit.di;

import app.data.repository.CreditRepository;

import app.credit.network.QuestionsService;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * Supplies a QuestionsService from the CreditRepository through provideCreditQuestionsUseCase.
 * get() keeps no instance, so every call resolves the repository again.
 */
@s_2("javax.inject.Singleton")
@r_2
@e_2
public final class PinValidatorFactory implements h_2<QuestionsService> {
  public final c_2<CreditRepository> configProvider;

  public PinValidatorFactory(c_2<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public QuestionsService get() {
    return providePinValidator(configProvider.get());
  }

  public static PinValidatorFactory create(c_2<CreditRepository> configProvider) {
    return new PinValidatorFactory(configProvider);
  }

  public static QuestionsService providePinValidator(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideCreditQuestionsUseCase(config);
  }
}
