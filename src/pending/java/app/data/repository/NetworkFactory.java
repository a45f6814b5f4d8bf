package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.PaymentApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class NetworkFactory implements h_2<PaymentRepositoryImpl> {
  public final c_2<PaymentApi> paymentApiProvider;

  public NetworkFactory(c_2<PaymentApi> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Every call builds a separate PaymentRepositoryImpl from the provider's PaymentApi; this
    // factory holds only the provider, never a result.
    return newInstance(paymentApiProvider.get());
  }

  public static NetworkFactory create(c_2<PaymentApi> paymentApiProvider) {
    return new NetworkFactory(paymentApiProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentApi paymentApi) {
    return new PaymentRepositoryImpl(paymentApi);
  }
}
