/*
 * Supplies a SearchUserStatusApi by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerLookupUseCase; the metadata lists no qualifier and the
 * singleton scope.
 */
package app.di5;

import app.api3.CustomerService;
import app.customer.data.SearchUserStatusApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class StatementServiceFactory implements dagger.internal.Factory<SearchUserStatusApi> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public StatementServiceFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchUserStatusApi get() {
    // The provider is consulted on each call and the result goes straight to provide, so this
    // class holds no stored service.
    return provide(dataSourceProvider.get());
  }

  public static StatementServiceFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new StatementServiceFactory(dataSourceProvider);
  }

  public static SearchUserStatusApi provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerLookupUseCase(dataSource);
  }
}
