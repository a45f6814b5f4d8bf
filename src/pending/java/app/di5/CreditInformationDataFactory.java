package app.di5;

import app.api3.CustomerService;
import app.gateway.FirebaseTokenService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class CreditInformationDataFactory implements Ti.h_2<FirebaseTokenService> {
  public final el.c_2<CustomerService> dataSourceProvider;

  public CreditInformationDataFactory(el.c_2<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FirebaseTokenService get() {
    return provide(dataSourceProvider.get());
  }

  public static CreditInformationDataFactory create(
      el.c_2<CustomerService> dataSourceProvider) {
    return new CreditInformationDataFactory(dataSourceProvider);
  }

  /**
   * Takes an already resolved CustomerService instead of a provider.
   */
  public static FirebaseTokenService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerAuditUseCase(dataSource);
  }
}
