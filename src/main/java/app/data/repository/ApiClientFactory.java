/*
 * Builds RemoteCarouselRepository objects from a CarouselApi obtained through the stored provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.CarouselApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiClientFactory implements Factory<RemoteCarouselRepository> {
  public final Provider<CarouselApi> carouselApiProvider;

  public ApiClientFactory(Provider<CarouselApi> carouselApiProvider) {
    this.carouselApiProvider = carouselApiProvider;
  }

  /**
   * Each call asks the provider again and wraps the result in a new RemoteCarouselRepository, so
   * this factory holds no instance.
   */
  @Override
  public RemoteCarouselRepository get() {
    return newInstance(carouselApiProvider.get());
  }

  /**
   * create only forwards to the constructor; newInstance skips the provider for callers already
   * holding a CarouselApi.
   */
  public static ApiClientFactory create(Provider<CarouselApi> carouselApiProvider) {
    return new ApiClientFactory(carouselApiProvider);
  }

  public static RemoteCarouselRepository newInstance(CarouselApi carouselApi) {
    return new RemoteCarouselRepository(carouselApi);
  }
}
