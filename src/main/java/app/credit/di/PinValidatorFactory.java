/*
 * Supplies a QuestionsService: get() resolves a CreditRepository from configProvider and passes it
 * to providePinValidator, whose result comes from
 * CreditRepositoryModule.INSTANCE.provideCreditQuestionsUseCase. Only the provider is stored, so
 * every get() call resolves the repository and invokes the module again; Singleton appears only as
 * scope metadata.
 */
package app.credit.di;

import app.data.repository.CreditRepository;

import app.credit.network.QuestionsService;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PinValidatorFactory implements Factory<QuestionsService> {
  public final Provider<CreditRepository> configProvider;

  public PinValidatorFactory(Provider<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public QuestionsService get() {
    return providePinValidator(configProvider.get());
  }

  public static PinValidatorFactory create(Provider<CreditRepository> configProvider) {
    return new PinValidatorFactory(configProvider);
  }

  public static QuestionsService providePinValidator(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideCreditQuestionsUseCase(config);
  }
}
