/*
 * Dagger factory that assembles a CreditQuestionsApiDataSource from a CreditQuestionsApi provider,
 * a CoroutineRunner provider and a CoroutineDispatcher provider. The constructor only stores the
 * providers; they are first queried inside get(). provideInstance() offers the same construction
 * from plain objects.
 */
package app.vellelix;

import analytics.CoroutineRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@dagger.internal.ScopeMetadata
public final class CreditQuestionsApiFactory implements Factory<CreditQuestionsApiDataSource> {
  public final Provider<CreditQuestionsApi> creditQuestionsApi;

  public final Provider<CoroutineRunner> ioDispatcher;

  public final Provider<CoroutineDispatcher> sessionManager;

  public CreditQuestionsApiFactory(Provider<CreditQuestionsApi> creditQuestionsApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager) {
    this.creditQuestionsApi = creditQuestionsApi;
    this.ioDispatcher = ioDispatcher;
    this.sessionManager = sessionManager;
  }

  @Override
  public CreditQuestionsApiDataSource get() {
    // Each call asks all three providers again and builds a new data source. The argument order is
    // api, CoroutineRunner, CoroutineDispatcher.
    return new CreditQuestionsApiDataSource(creditQuestionsApi.get(), ioDispatcher.get(), sessionManager.get());
  }

  public static CreditQuestionsApiFactory create(Provider<CreditQuestionsApi> creditQuestionsApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager) {
    return new CreditQuestionsApiFactory(creditQuestionsApi, ioDispatcher, sessionManager);
  }

  /**
   * Used when the caller already holds the three objects. No provider is involved, so the data
   * source shares exactly the instances passed in.
   */
  public static CreditQuestionsApiDataSource provideInstance(
      CreditQuestionsApi creditQuestionsApi,
      CoroutineRunner ioDispatcher,
      CoroutineDispatcher sessionManager) {
    return new CreditQuestionsApiDataSource(creditQuestionsApi, ioDispatcher, sessionManager);
  }
}
