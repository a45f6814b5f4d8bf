/*
 * Builds a DocumentSignatureService from two inputs, a CustomerService and a SessionState. Each
 * comes from its own provider and is passed to
 * RepositoryModule.INSTANCE.provideCustomerPreferencesUseCase. It is the only factory in this
 * package that passes RepositoryModule two arguments.
 */
package app.di5;

import app.api3.CustomerService;
import app.api3.SessionState;
import app.gateway.DocumentSignatureService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditInformationServiceFactory implements dagger.internal.Factory<DocumentSignatureService> {
  public final javax.inject.Provider<CustomerService> serviceProvider;

  public final javax.inject.Provider<SessionState> repositoryProvider;

  public CreditInformationServiceFactory(javax.inject.Provider<CustomerService> serviceProvider,
      javax.inject.Provider<SessionState> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentSignatureService get() {
    // The service is fetched before the session state, matching the order of provide's parameters;
    // swapping the two providers in create would not compile, because their types differ.
    return provide(serviceProvider.get(), repositoryProvider.get());
  }

  public static CreditInformationServiceFactory create(javax.inject.Provider<CustomerService> serviceProvider,
      javax.inject.Provider<SessionState> repositoryProvider) {
    return new CreditInformationServiceFactory(serviceProvider, repositoryProvider);
  }

  public static DocumentSignatureService provide(CustomerService service, SessionState repository) {
    return RepositoryModule.INSTANCE.provideCustomerPreferencesUseCase(service, repository);
  }
}
