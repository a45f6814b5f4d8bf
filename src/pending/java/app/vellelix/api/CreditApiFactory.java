package app.vellelix.api;

import app.data.repository.RepositoryConfig;

/**
 * create only wraps the constructor; both yield the same factory.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class CreditApiFactory implements Ti.h_2<CreditApi> {
  public final el.c_2<RepositoryConfig> retrofitProvider;

  public CreditApiFactory(el.c_2<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditApi get() {
    // A new CreditApi per get(), with its config requested from retrofitProvider each time.
    return newInstance(retrofitProvider.get());
  }

  public static CreditApiFactory create(el.c_2<RepositoryConfig> retrofitProvider) {
    return new CreditApiFactory(retrofitProvider);
  }

  public static CreditApi newInstance(RepositoryConfig retrofit) {
    return new CreditApi(retrofit);
  }
}
