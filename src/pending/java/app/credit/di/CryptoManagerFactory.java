package app.credit.di;

import app.credit.network.CatalogueService;
import app.data.repository.CreditRepository;

import el.c_2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * Supplies a CatalogueService built by provideCreditStatusUseCase. get() keeps no instance, so
 * every call resolves the repository and builds again.
 */
@s_2("javax.inject.Singleton")
@r_2
@e_2
public final class CryptoManagerFactory implements h_2<CatalogueService> {
  public final c_2<CreditRepository> configProvider;

  public CryptoManagerFactory(c_2<CreditRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CatalogueService get() {
    return provideCryptoManager(configProvider.get());
  }

  public static CryptoManagerFactory create(c_2<CreditRepository> configProvider) {
    return new CryptoManagerFactory(configProvider);
  }

  public static CatalogueService provideCryptoManager(CreditRepository config) {
    return CreditRepositoryModule.INSTANCE.provideCreditStatusUseCase(config);
  }
}
