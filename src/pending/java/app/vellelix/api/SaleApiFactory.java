package app.vellelix.api;

import app.data.repository.RepositoryConfig;

/**
 * No SaleApi is cached; every get() constructs a new one.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class SaleApiFactory implements Ti.h_2<SaleApi> {
  public final el.c_2<RepositoryConfig> retrofitProvider;

  public SaleApiFactory(el.c_2<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaleApi get() {
    // retrofitProvider is read on every call rather than once at construction.
    return newInstance(retrofitProvider.get());
  }

  public static SaleApiFactory create(el.c_2<RepositoryConfig> retrofitProvider) {
    return new SaleApiFactory(retrofitProvider);
  }

  public static SaleApi newInstance(RepositoryConfig retrofit) {
    return new SaleApi(retrofit);
  }
}
