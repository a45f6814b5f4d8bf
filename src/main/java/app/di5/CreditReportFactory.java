/*
 * Produces a UserRegistrationService by handing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerNotificationUseCase, with one qualifier name and the
 * singleton scope in its metadata.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.UserRegistrationService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditReportFactory implements dagger.internal.Factory<UserRegistrationService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditReportFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRegistrationService get() {
    // Calls the provider every time rather than storing its result, so the CustomerService used is
    // whatever the provider currently returns.
    return provide(dataSourceProvider.get());
  }

  public static CreditReportFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditReportFactory(dataSourceProvider);
  }

  public static UserRegistrationService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerNotificationUseCase(dataSource);
  }
}
