package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetTokenDataSource objects from the IxsafenService supplied through serviceProvider.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IxsafenTokenProvider2 implements Ti.h_2<GetTokenDataSource> {
  public final el.c_2<IxsafenService> serviceProvider;

  public IxsafenTokenProvider2(el.c_2<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetTokenDataSource get() {
    // Each call reads serviceProvider again and returns a new data source. Nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenTokenProvider2 create(el.c_2<IxsafenService> serviceProvider) {
    return new IxsafenTokenProvider2(serviceProvider);
  }

  public static GetTokenDataSource newInstance(IxsafenService service) {
    return new GetTokenDataSource(service);
  }
}
