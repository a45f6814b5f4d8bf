/*
 * Builds a FirebaseTokenService by handing the provider's CustomerService to
 * RepositoryModule.INSTANCE.provideCustomerAuditUseCase; its metadata names one qualifier and the
 * singleton scope.
 */
package app.di5;

import app.api3.CustomerService;
import app.gateway.FirebaseTokenService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CreditInformationDataFactory implements dagger.internal.Factory<FirebaseTokenService> {
  public final javax.inject.Provider<CustomerService> dataSourceProvider;

  public CreditInformationDataFactory(javax.inject.Provider<CustomerService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FirebaseTokenService get() {
    // The provider is queried on every call, so the CustomerService passed in is whatever that
    // provider returns at that moment; this class keeps no result.
    return provide(dataSourceProvider.get());
  }

  public static CreditInformationDataFactory create(
      javax.inject.Provider<CustomerService> dataSourceProvider) {
    return new CreditInformationDataFactory(dataSourceProvider);
  }

  public static FirebaseTokenService provide(CustomerService dataSource) {
    return RepositoryModule.INSTANCE.provideCustomerAuditUseCase(dataSource);
  }
}
