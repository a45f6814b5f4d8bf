/*
 * Builds an unqualified CustomerService from the provider's CustomerApi via
 * RepositoryModule.INSTANCE.provideRemoteRepository; RemoteRepositoryFactory builds the qualified
 * counterpart. Many factories in this package take a CustomerService provider as their input.
 */
package app.di5;

import app.api2.CustomerApi;
import app.api3.CustomerService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class FinancialServiceFactory implements dagger.internal.Factory<CustomerService> {
  public final javax.inject.Provider<CustomerApi> engineProvider;

  public FinancialServiceFactory(javax.inject.Provider<CustomerApi> engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public CustomerService get() {
    // Fetches the CustomerApi on each call; no instance is retained.
    return provide(engineProvider.get());
  }

  public static FinancialServiceFactory create(javax.inject.Provider<CustomerApi> engineProvider) {
    return new FinancialServiceFactory(engineProvider);
  }

  public static CustomerService provide(CustomerApi engine) {
    return RepositoryModule.INSTANCE.provideRemoteRepository(engine);
  }
}
