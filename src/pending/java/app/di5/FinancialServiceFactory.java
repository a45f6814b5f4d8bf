package app.di5;

import app.api2.CustomerApi;
import app.api3.CustomerService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class FinancialServiceFactory implements Ti.h_2<CustomerService> {
  public final el.c_2<CustomerApi> engineProvider;

  public FinancialServiceFactory(el.c_2<CustomerApi> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public CustomerService get() {
    return provide(engineProvider.get());
  }

  public static FinancialServiceFactory create(el.c_2<CustomerApi> engineProvider) {
    return new FinancialServiceFactory(engineProvider);
  }

  public static CustomerService provide(CustomerApi engine) {
    return RepositoryModule.INSTANCE.provideRemoteRepository(engine);
  }
}
