package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetIxsafenDocumentListDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IxsafenRepositoryProvider implements Ti.h_2<GetIxsafenDocumentListDataSource> {
  public final el.c_2<IxsafenService> serviceProvider;

  public IxsafenRepositoryProvider(el.c_2<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetIxsafenDocumentListDataSource get() {
    // Each call reads serviceProvider again and returns a new data source. Nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenRepositoryProvider create(el.c_2<IxsafenService> serviceProvider) {
    return new IxsafenRepositoryProvider(serviceProvider);
  }

  public static GetIxsafenDocumentListDataSource newInstance(IxsafenService service) {
    return new GetIxsafenDocumentListDataSource(service);
  }
}
