/*
 * Produces a CustomerCreationService by handing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerSearchUseCase; the metadata lists no qualifier and the
 * singleton scope.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerCreationService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class OfferServiceFactory implements dagger.internal.Factory<CustomerCreationService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public OfferServiceFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerCreationService get() {
    // Each call re-fetches the CustomerService and delegates to provide; no state carries over
    // between calls.
    return provide(dataSourceProvider.get());
  }

  public static OfferServiceFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new OfferServiceFactory(dataSourceProvider);
  }

  public static CustomerCreationService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerSearchUseCase(dataSource);
  }
}
