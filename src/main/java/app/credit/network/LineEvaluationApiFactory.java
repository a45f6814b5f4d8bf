/*
 * Dagger factory that builds a LineEvaluationDataSourceImpl from a CreditRepository, resolving the
 * repository from its provider inside get() and delegating construction to provideInstance.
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
public final class LineEvaluationApiFactory implements Factory<LineEvaluationDataSourceImpl> {
  public final Provider<CreditRepository> repositoryProvider;

  public LineEvaluationApiFactory(Provider<CreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LineEvaluationDataSourceImpl get() {
    // The provider is queried on every call, so each data source receives whatever repository
    // instance the graph supplies at that moment.
    return provideInstance(repositoryProvider.get());
  }

  public static LineEvaluationApiFactory create(Provider<CreditRepository> repositoryProvider) {
    return new LineEvaluationApiFactory(repositoryProvider);
  }

  public static LineEvaluationDataSourceImpl provideInstance(CreditRepository repository) {
    return new LineEvaluationDataSourceImpl(repository);
  }
}
