/*
 * Supplies a CreditRequestService by taking a LocalDatabase from the injected provider on each
 * get() and handing it to RepositoryModule.INSTANCE.provideCustomerSyncUseCase.
 */
package app.di5;

import app.data.repository.LocalDatabase;
import app.gateway.CreditRequestService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ApiServiceFactory implements dagger.internal.Factory<CreditRequestService> {
  public final javax.inject.Provider<LocalDatabase> clientProvider;

  public ApiServiceFactory(javax.inject.Provider<LocalDatabase> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CreditRequestService get() {
    // The factory caches nothing, so each call fetches the database again and returns a new
    // provide() result.
    return provide(clientProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<LocalDatabase> clientProvider) {
    return new ApiServiceFactory(clientProvider);
  }

  /**
   * Static, so code that already holds a LocalDatabase can build the service without a factory
   * instance.
   */
  public static CreditRequestService provide(LocalDatabase client) {
    return RepositoryModule.INSTANCE.provideCustomerSyncUseCase(client);
  }
}
