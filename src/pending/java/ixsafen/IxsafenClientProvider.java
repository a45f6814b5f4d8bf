package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds CreateApplicantDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IxsafenClientProvider implements Ti.h_2<CreateApplicantDataSource> {
  public final el.c_2<IxsafenService> serviceProvider;

  public IxsafenClientProvider(el.c_2<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateApplicantDataSource get() {
    // Each call reads serviceProvider again and returns a new data source. Nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenClientProvider create(el.c_2<IxsafenService> serviceProvider) {
    return new IxsafenClientProvider(serviceProvider);
  }

  public static CreateApplicantDataSource newInstance(IxsafenService service) {
    return new CreateApplicantDataSource(service);
  }
}
