/*
 * Dagger factory that assembles a CarouselApiDataSource from a CarouselApi provider, a
 * CoroutineRunner provider and a CoroutineDispatcher provider. get() asks each provider anew on
 * every call. create() and provideInstance() are the static entry points, one for provider-based
 * construction and one for direct construction.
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
public final class CarouselRepositoryFactory implements Factory<CarouselApiDataSource> {
  public final Provider<CarouselApi> carouselApi;

  public final Provider<CoroutineRunner> ioDispatcher;

  public final Provider<CoroutineDispatcher> sessionManager;

  public CarouselRepositoryFactory(Provider<CarouselApi> carouselApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager) {
    this.carouselApi = carouselApi;
    this.ioDispatcher = ioDispatcher;
    this.sessionManager = sessionManager;
  }

  @Override
  public CarouselApiDataSource get() {
    // The argument order must match the data source constructor: api, CoroutineRunner,
    // CoroutineDispatcher. Each call builds a new instance.
    return new CarouselApiDataSource(carouselApi.get(), ioDispatcher.get(), sessionManager.get());
  }

  public static CarouselRepositoryFactory create(Provider<CarouselApi> carouselApi,
      Provider<CoroutineRunner> ioDispatcher,
      Provider<CoroutineDispatcher> sessionManager) {
    return new CarouselRepositoryFactory(carouselApi, ioDispatcher, sessionManager);
  }

  /**
   * Builds the data source directly from objects the caller already holds. This is the same
   * construction as get(), without any provider lookups.
   */
  public static CarouselApiDataSource provideInstance(CarouselApi carouselApi,
      CoroutineRunner ioDispatcher,
      CoroutineDispatcher sessionManager) {
    return new CarouselApiDataSource(carouselApi, ioDispatcher, sessionManager);
  }
}
