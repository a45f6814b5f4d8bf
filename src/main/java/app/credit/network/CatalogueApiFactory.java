/*
 * Dagger factory that builds a CatalogueDataSourceImpl from a CreditRepository: get() pulls the
 * repository from its provider on each call and hands it to provideInstance, so each call
 * constructs a new data source.
 */
package app.credit.network;

import app.data.repository.CreditRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogueApiFactory implements Factory<CatalogueDataSourceImpl> {
  public final Provider<CreditRepository> repositoryProvider;

  public CatalogueApiFactory(Provider<CreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogueDataSourceImpl get() {
    return provideInstance(repositoryProvider.get());
  }

  public static CatalogueApiFactory create(Provider<CreditRepository> repositoryProvider) {
    return new CatalogueApiFactory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the data source without going
   * through a provider.
   */
  public static CatalogueDataSourceImpl provideInstance(CreditRepository repository) {
    return new CatalogueDataSourceImpl(repository);
  }
}
