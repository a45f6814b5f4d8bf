/*
 * Dagger factory that assembles a CreditApiDataSource from a PreQualificationApi provider, a
 * CoroutineRunner provider and a CoroutineDispatcher provider. get() resolves all three on every
 * call. create() and provideInstance() cover provider-based and direct construction.
 */
package app.vellelix;

import analytics.CoroutineRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@dagger.internal.ScopeMetadata
public final class PreQualificationApiFactory implements Factory<CreditApiDataSource> {
  public final Provider<PreQualificationApi> preQualificationApi;

  public final Provider<CoroutineRunner> ioDispatcher;

  public final Provider<CoroutineDispatcher> sessionManager;

  public PreQualificationApiFactory(Provider<PreQualificationApi> preQualificationApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager) {
    this.preQualificationApi = preQualificationApi;
    this.ioDispatcher = ioDispatcher;
    this.sessionManager = sessionManager;
  }

  @Override
  public CreditApiDataSource get() {
    // Argument order is api, CoroutineRunner, CoroutineDispatcher. No instance is cached, so
    // repeated calls give distinct data sources.
    return new CreditApiDataSource(preQualificationApi.get(), ioDispatcher.get(), sessionManager.get());
  }

  public static PreQualificationApiFactory create(
      Provider<PreQualificationApi> preQualificationApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager) {
    return new PreQualificationApiFactory(preQualificationApi, ioDispatcher, sessionManager);
  }

  /**
   * Builds from objects already in hand, with the same argument order as get(). The result shares
   * the passed instances.
   */
  public static CreditApiDataSource provideInstance(
      PreQualificationApi preQualificationApi,
      CoroutineRunner ioDispatcher,
      CoroutineDispatcher sessionManager) {
    return new CreditApiDataSource(preQualificationApi, ioDispatcher, sessionManager);
  }
}
