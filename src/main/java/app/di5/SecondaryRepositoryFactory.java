/*
 * Produces a CreditRecordService by handing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerCacheUseCase, with no qualifier and singleton scope
 * metadata.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.CreditRecordService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class SecondaryRepositoryFactory implements dagger.internal.Factory<CreditRecordService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public SecondaryRepositoryFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CreditRecordService get() {
    // Each call re-reads the provider and runs provide again; the factory keeps no instance
    // between calls.
    return provide(dataSourceProvider.get());
  }

  public static SecondaryRepositoryFactory create(javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new SecondaryRepositoryFactory(dataSourceProvider);
  }

  public static CreditRecordService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerCacheUseCase(dataSource);
  }
}
