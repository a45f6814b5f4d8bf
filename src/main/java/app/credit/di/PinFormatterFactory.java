/*
 * Supplies a LineEvaluationService built by
 * CreditRepositoryModule.INSTANCE.provideValidateAnswersUseCase from a CreditRepository. get()
 * resolves the repository from configProvider at call time, while the static providePinFormatter
 * lets a caller that already holds a repository skip the provider. Nothing is cached, so repeated
 * get() calls reach the module again.
 */
package app.credit.di;

import app.data.repository.CreditRepository;

import app.credit.network.LineEvaluationService;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PinFormatterFactory implements Factory<LineEvaluationService> {
  public final Provider<CreditRepository> configProvider;

  public PinFormatterFactory(Provider<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LineEvaluationService get() {
    return providePinFormatter(configProvider.get());
  }

  public static PinFormatterFactory create(Provider<CreditRepository> configProvider) {
    return new PinFormatterFactory(configProvider);
  }

  public static LineEvaluationService providePinFormatter(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideValidateAnswersUseCase(config);
  }
}
