package app.credit.di;

import app.data.repository.CreditRepository;

import app.credit.network.LineEvaluationService;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * Supplies a LineEvaluationService from the CreditRepository through
 * provideValidateAnswersUseCase. get() keeps no instance, so every call resolves the repository
 * and builds again.
 */
@s_2("javax.inject.Singleton")
@r_2
@e_2
public final class PinFormatterFactory implements h_2<LineEvaluationService> {
  public final c_2<CreditRepository> configProvider;

  public PinFormatterFactory(c_2<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LineEvaluationService get() {
    return providePinFormatter(configProvider.get());
  }

  public static PinFormatterFactory create(c_2<CreditRepository> configProvider) {
    return new PinFormatterFactory(configProvider);
  }

  public static LineEvaluationService providePinFormatter(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideValidateAnswersUseCase(config);
  }
}
