/*
 * Dagger factory that creates a QuestionsDataSourceImpl from a CreditRepository; get() pulls the
 * repository from its provider and hands it to provideInstance.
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
public final class QuestionsApiFactory implements Factory<QuestionsDataSourceImpl> {
  public final Provider<CreditRepository> repositoryProvider;

  public QuestionsApiFactory(Provider<CreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionsDataSourceImpl get() {
    return provideInstance(repositoryProvider.get());
  }

  public static QuestionsApiFactory create(Provider<CreditRepository> repositoryProvider) {
    return new QuestionsApiFactory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the data source directly, skipping the
   * provider lookup that get() performs.
   */
  public static QuestionsDataSourceImpl provideInstance(CreditRepository repository) {
    return new QuestionsDataSourceImpl(repository);
  }
}
