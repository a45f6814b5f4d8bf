/*
 * Supplies a CatalogueService: get() resolves a CreditRepository from configProvider and passes it
 * to provideCryptoManager, which returns what
 * CreditRepositoryModule.INSTANCE.provideCreditStatusUseCase builds from it. No instance is kept,
 * so every get() resolves the repository and calls the module again.
 */
package app.credit.di;

import app.credit.network.CatalogueService;
import app.data.repository.CreditRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CryptoManagerFactory implements Factory<CatalogueService> {
  public final Provider<CreditRepository> configProvider;

  public CryptoManagerFactory(Provider<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CatalogueService get() {
    // The repository is looked up on each call, not when the factory is constructed.
    return provideCryptoManager(configProvider.get());
  }

  public static CryptoManagerFactory create(Provider<CreditRepository> configProvider) {
    return new CryptoManagerFactory(configProvider);
  }

  public static CatalogueService provideCryptoManager(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideCreditStatusUseCase(config);
  }
}
