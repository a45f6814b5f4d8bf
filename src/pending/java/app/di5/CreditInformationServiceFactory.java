package app.di5;

import app.api3.CustomerService;
import app.api3.SessionState;
import app.gateway.DocumentSignatureService;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@Ti.s_2("javax.inject.Singleton")
public final class CreditInformationServiceFactory implements Ti.h_2<DocumentSignatureService> {
  public final el.c_2<CustomerService> serviceProvider;

  public final el.c_2<SessionState> repositoryProvider;

  public CreditInformationServiceFactory(el.c_2<CustomerService> serviceProvider,
      el.c_2<SessionState> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentSignatureService get() {
    // Java evaluates these arguments left to right, so the service provider is always queried
    // before the session one.
    return provide(serviceProvider.get(), repositoryProvider.get());
  }

  public static CreditInformationServiceFactory create(el.c_2<CustomerService> serviceProvider,
      el.c_2<SessionState> repositoryProvider) {
    return new CreditInformationServiceFactory(serviceProvider, repositoryProvider);
  }

  /**
   * Static, so callers that already hold both instances can skip the providers.
   */
  public static DocumentSignatureService provide(CustomerService service, SessionState repository) {
    return RepositoryModule.INSTANCE.provideCustomerPreferencesUseCase(service, repository);
  }
}
