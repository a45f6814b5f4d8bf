/*
 * Dagger factory for SearchUserStatusDataSourceImpl. get() resolves the CustomerService provider
 * on each call and hands the service to newInstance, so every call builds a new data source.
 * create() wraps a provider without resolving it; newInstance() skips the provider when the
 * service is already available.
 */
package app.customer.data;

import app.api3.CustomerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchUserStatusApiFactory implements Factory<SearchUserStatusDataSourceImpl> {
  public final Provider<CustomerService> retrofitProvider;

  public SearchUserStatusApiFactory(Provider<CustomerService> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserStatusDataSourceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static SearchUserStatusApiFactory create(Provider<CustomerService> retrofitProvider) {
    return new SearchUserStatusApiFactory(retrofitProvider);
  }

  public static SearchUserStatusDataSourceImpl newInstance(CustomerService retrofit) {
    return new SearchUserStatusDataSourceImpl(retrofit);
  }
}
