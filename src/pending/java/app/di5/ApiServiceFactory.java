package app.di5;

import app.data.repository.LocalDatabase;
import app.gateway.CreditRequestService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class ApiServiceFactory implements Ti.h_2<CreditRequestService> {
  public final el.c_2<LocalDatabase> clientProvider;

  public ApiServiceFactory(el.c_2<LocalDatabase> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CreditRequestService get() {
    return provide(clientProvider.get());
  }

  public static ApiServiceFactory create(el.c_2<LocalDatabase> clientProvider) {
    return new ApiServiceFactory(clientProvider);
  }

  public static CreditRequestService provide(LocalDatabase client) {
    return RepositoryModule.INSTANCE.provideCustomerSyncUseCase(client);
  }
}
