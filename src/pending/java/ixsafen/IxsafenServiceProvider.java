package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetTokenByParamsDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IxsafenServiceProvider implements Ti.h_2<GetTokenByParamsDataSource> {
  public final el.c_2<IxsafenService> serviceProvider;

  public IxsafenServiceProvider(el.c_2<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetTokenByParamsDataSource get() {
    // Each call reads serviceProvider again and returns a new data source. Nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenServiceProvider create(el.c_2<IxsafenService> serviceProvider) {
    return new IxsafenServiceProvider(serviceProvider);
  }

  public static GetTokenByParamsDataSource newInstance(IxsafenService service) {
    return new GetTokenByParamsDataSource(service);
  }
}
