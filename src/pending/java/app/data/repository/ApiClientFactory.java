package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.CarouselApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class ApiClientFactory implements h_2<RemoteCarouselRepository> {
  public final c_2<CarouselApi> carouselApiProvider;

  public ApiClientFactory(c_2<CarouselApi> carouselApiProvider) {
    this.carouselApiProvider = carouselApiProvider;
  }

  @Override
  public RemoteCarouselRepository get() {
    // The provider is read on every call, so each get() returns a fresh RemoteCarouselRepository
    // built around whatever CarouselApi it yields.
    return newInstance(carouselApiProvider.get());
  }

  public static ApiClientFactory create(c_2<CarouselApi> carouselApiProvider) {
    return new ApiClientFactory(carouselApiProvider);
  }

  public static RemoteCarouselRepository newInstance(CarouselApi carouselApi) {
    return new RemoteCarouselRepository(carouselApi);
  }
}
