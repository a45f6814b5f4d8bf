/*
 * Dagger factory that builds a UserCreditInformationDataSourceImpl around a CustomerService taken
 * from a provider. get() resolves the provider on every call and passes the service to
 * newInstance, so each call yields a new data source. create() only stores the provider, and
 * newInstance() builds from a service the caller already holds.
 */
package app.customer.data;

import app.api3.CustomerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository")
@DaggerGenerated
public final class CreditInformationRepositoryFactory implements Factory<UserCreditInformationDataSourceImpl> {
  public final Provider<CustomerService> retrofitProvider;

  public CreditInformationRepositoryFactory(Provider<CustomerService> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserCreditInformationDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static CreditInformationRepositoryFactory create(
      Provider<CustomerService> retrofitProvider) {
    return new CreditInformationRepositoryFactory(retrofitProvider);
  }

  public static UserCreditInformationDataSourceImpl newInstance(
      CustomerService retrofit) {
    return new UserCreditInformationDataSourceImpl(retrofit);
  }
}
