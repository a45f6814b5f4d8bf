/*
 * Builds a UserCreditInformationApi by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideQualifiedCustomerUseCase; the metadata names one qualifier and
 * the singleton scope.
 */
package app.di5;

import app.api3.CustomerService;
import app.customer.data.UserCreditInformationApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class RemoteHistoryFactory implements dagger.internal.Factory<UserCreditInformationApi> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public RemoteHistoryFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserCreditInformationApi get() {
    // The CustomerService is fetched anew on every call and handed to provide; the factory holds
    // no instance of its own.
    return provide(dataSourceProvider.get());
  }

  public static RemoteHistoryFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new RemoteHistoryFactory(dataSourceProvider);
  }

  public static UserCreditInformationApi provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideQualifiedCustomerUseCase(dataSource);
  }
}
