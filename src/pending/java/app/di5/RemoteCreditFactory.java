package app.di5;

import app.api3.CustomerService;
import app.countries.GetEnabledCountriesUseCase;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class RemoteCreditFactory implements Ti.h_2<GetEnabledCountriesUseCase> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public RemoteCreditFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetEnabledCountriesUseCase get() {
    return provide(dataSourceProvider.get());
  }

  public static RemoteCreditFactory create(el.c_2<CustomerService> dataSourceProvider) {
    return new RemoteCreditFactory(dataSourceProvider);
  }

  public static GetEnabledCountriesUseCase provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerSettingsUseCase(dataSource);
  }
}
