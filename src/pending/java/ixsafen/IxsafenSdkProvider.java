package ixsafen;

import app.api3.IxsafenApplicantService;

/**
 * Builds GetIxsafenStatusDataSource objects from the IxsafenApplicantService supplied through
 * serviceProvider.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IxsafenSdkProvider implements Ti.h_2<GetIxsafenStatusDataSource> {
  public final el.c_2<IxsafenApplicantService> serviceProvider;

  public IxsafenSdkProvider(el.c_2<IxsafenApplicantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetIxsafenStatusDataSource get() {
    // Each call reads serviceProvider again and returns a new data source. Nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenSdkProvider create(el.c_2<IxsafenApplicantService> serviceProvider) {
    return new IxsafenSdkProvider(serviceProvider);
  }

  public static GetIxsafenStatusDataSource newInstance(IxsafenApplicantService service) {
    return new GetIxsafenStatusDataSource(service);
  }
}
