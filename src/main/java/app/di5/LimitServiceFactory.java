/*
 * Supplies a CustomerLookupService by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerUseCase, with no qualifier and singleton scope
 * metadata.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerLookupService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class LimitServiceFactory implements dagger.internal.Factory<CustomerLookupService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public LimitServiceFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerLookupService get() {
    // The provider is read on every call and the factory keeps nothing, so each call runs provide
    // afresh.
    return provide(dataSourceProvider.get());
  }

  public static LimitServiceFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new LimitServiceFactory(dataSourceProvider);
  }

  public static CustomerLookupService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerUseCase(dataSource);
  }
}
