/*
 * Builds a CustomerService from the provider's CustomerApi via
 * RepositoryModule.INSTANCE.provideQualifiedRemoteRepository. Its metadata names two qualifiers,
 * which sets it apart from FinancialServiceFactory, which produces the same type unqualified
 * through provideRemoteRepository.
 */
package app.di5;

import app.api2.CustomerApi;
import app.api3.CustomerService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata({"com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository",
    "com.beltara.unicomer.unipay.core.di.customer.DataSourceCreditInformation"})
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class RemoteRepositoryFactory implements dagger.internal.Factory<CustomerService> {
  public final javax.inject.Provider<CustomerApi> engineProvider;

  public RemoteRepositoryFactory(javax.inject.Provider<CustomerApi> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public CustomerService get() {
    // Reads the CustomerApi provider on each call and keeps no result, so each call re-runs
    // provide.
    return provide(engineProvider.get());
  }

  public static RemoteRepositoryFactory create(javax.inject.Provider<CustomerApi> engineProvider) {
    return new RemoteRepositoryFactory(engineProvider);
  }

  public static CustomerService provide(CustomerApi engine) {
    return RepositoryModule.INSTANCE.provideQualifiedRemoteRepository(engine);
  }
}
