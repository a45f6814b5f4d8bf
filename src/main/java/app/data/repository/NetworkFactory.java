/*
 * Builds PaymentRepositoryImpl objects from a PaymentApi supplied by the stored provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.PaymentApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkFactory implements Factory<PaymentRepositoryImpl> {
  public final Provider<PaymentApi> paymentApiProvider;

  public NetworkFactory(Provider<PaymentApi> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  /**
   * Every call obtains a PaymentApi from the provider and returns a newly constructed
   * PaymentRepositoryImpl; no result is reused.
   */
  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(paymentApiProvider.get());
  }

  public static NetworkFactory create(Provider<PaymentApi> paymentApiProvider) {
    return new NetworkFactory(paymentApiProvider);
  }

  /**
   * Constructs the repository straight from a PaymentApi the caller already holds.
   */
  public static PaymentRepositoryImpl newInstance(PaymentApi paymentApi) {
    return new PaymentRepositoryImpl(paymentApi);
  }
}
