/*
 * Creates LocalDatabase objects from a CustomerApi drawn from the stored provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.CustomerApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoggerFactory implements Factory<LocalDatabase> {
  public final Provider<CustomerApi> customerApiProvider;

  public LoggerFactory(Provider<CustomerApi> customerApiProvider) {
    this.customerApiProvider = customerApiProvider;
  }

  /**
   * Each call fetches a CustomerApi from the provider and constructs a separate LocalDatabase
   * around it; this class keeps no instance.
   */
  @Override
  public LocalDatabase get() {
    return newInstance(customerApiProvider.get());
  }

  public static LoggerFactory create(Provider<CustomerApi> customerApiProvider) {
    return new LoggerFactory(customerApiProvider);
  }

  /**
   * Bypasses the provider when the caller already has a CustomerApi.
   */
  public static LocalDatabase newInstance(CustomerApi customerApi) {
    return new LocalDatabase(customerApi);
  }
}
