package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetIxsafenStatusByIdDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IxsafenStatusProvider implements Ti.h_2<GetIxsafenStatusByIdDataSource> {
  public final el.c_2<IxsafenService> serviceProvider;

  public IxsafenStatusProvider(el.c_2<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetIxsafenStatusByIdDataSource get() {
    // Each call reads serviceProvider again and returns a new data source. Nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenStatusProvider create(el.c_2<IxsafenService> serviceProvider) {
    return new IxsafenStatusProvider(serviceProvider);
  }

  public static GetIxsafenStatusByIdDataSource newInstance(IxsafenService service) {
    return new GetIxsafenStatusByIdDataSource(service);
  }
}
