package app.di5;

import app.api2.CustomerApi;
import app.api3.CustomerService;

@Ti.e_2
@Ti.r_2({"com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository",
    "com.beltara.unicomer.unipay.core.di.customer.DataSourceCreditInformation"})
@Ti.s_2("javax.inject.Singleton")
public final class RemoteRepositoryFactory implements Ti.h_2<CustomerService> {
  public final el.c_2<CustomerApi> engineProvider;

  public RemoteRepositoryFactory(el.c_2<CustomerApi> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public CustomerService get() {
    // The engine is fetched anew on each call, and no result is kept.
    return provide(engineProvider.get());
  }

  public static RemoteRepositoryFactory create(el.c_2<CustomerApi> engineProvider) {
    return new RemoteRepositoryFactory(engineProvider);
  }

  public static CustomerService provide(CustomerApi engine) {
    return RepositoryModule.INSTANCE.provideQualifiedRemoteRepository(engine);
  }
}
