/*
 * Supplies a GetEnabledCountriesUseCase by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerSettingsUseCase; its metadata names one qualifier and
 * the singleton scope.
 */
package app.di5;

import app.api3.CustomerService;
import app.countries.GetEnabledCountriesUseCase;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class RemoteCreditFactory implements dagger.internal.Factory<GetEnabledCountriesUseCase> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public RemoteCreditFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetEnabledCountriesUseCase get() {
    // Queries the provider on each call instead of holding its result, then builds through
    // provide, so this factory itself stores nothing.
    return provide(dataSourceProvider.get());
  }

  public static RemoteCreditFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new RemoteCreditFactory(dataSourceProvider);
  }

  public static GetEnabledCountriesUseCase provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerSettingsUseCase(dataSource);
  }
}
