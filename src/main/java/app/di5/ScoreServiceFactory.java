/*
 * Supplies a CustomerSearchService by passing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerPolicyUseCase, with singleton scope and no qualifier in
 * its metadata.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.CustomerSearchService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ScoreServiceFactory implements dagger.internal.Factory<CustomerSearchService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public ScoreServiceFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CustomerSearchService get() {
    // Fetches the CustomerService on every call and delegates to provide; nothing is cached in
    // this class.
    return provide(dataSourceProvider.get());
  }

  public static ScoreServiceFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new ScoreServiceFactory(dataSourceProvider);
  }

  public static CustomerSearchService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerPolicyUseCase(dataSource);
  }
}
