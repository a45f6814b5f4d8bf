/*
 * Dagger factory that produces a CreditRequestDataSourceImpl from a CreditRepository; each get()
 * fetches the repository from its provider and constructs a new data source through
 * provideInstance.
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
public final class ExpensesApiFactory implements Factory<CreditRequestDataSourceImpl> {
  public final Provider<CreditRepository> repositoryProvider;

  public ExpensesApiFactory(Provider<CreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditRequestDataSourceImpl get() {
    return provideInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the repository is only requested when get() runs.
   */
  public static ExpensesApiFactory create(Provider<CreditRepository> repositoryProvider) {
    return new ExpensesApiFactory(repositoryProvider);
  }

  public static CreditRequestDataSourceImpl provideInstance(CreditRepository repository) {
    return new CreditRequestDataSourceImpl(repository);
  }
}
