/*
 * Dagger factory that produces an ExpensesDataSourceImpl backed by a StrapiRepositoryImpl; get()
 * resolves the repository through its provider at call time and passes it to provideInstance,
 * which creates a fresh data source.
 */
package app.credit.network;

import app.data.repository.StrapiRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditApiFactory implements Factory<ExpensesDataSourceImpl> {
  public final Provider<StrapiRepositoryImpl> strapiRepositoryProvider;

  public CreditApiFactory(Provider<StrapiRepositoryImpl> strapiRepositoryProvider) {
    this.strapiRepositoryProvider = strapiRepositoryProvider;
  }

  @Override
  public ExpensesDataSourceImpl get() {
    return provideInstance(strapiRepositoryProvider.get());
  }

  public static CreditApiFactory create(
      Provider<StrapiRepositoryImpl> strapiRepositoryProvider) {
    return new CreditApiFactory(strapiRepositoryProvider);
  }

  /**
   * Static, so a data source can be built from a ready repository without a factory instance.
   */
  public static ExpensesDataSourceImpl provideInstance(StrapiRepositoryImpl strapiRepository) {
    return new ExpensesDataSourceImpl(strapiRepository);
  }
}
