package app.vellelix.api;

import app.data.repository.RepositoryConfig;

/**
 * Holds no SalesApi itself; every get() builds a new one from retrofitProvider.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class SalesApiFactory implements Ti.h_2<SalesApi> {
  public final el.c_2<RepositoryConfig> retrofitProvider;

  public SalesApiFactory(el.c_2<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesApi get() {
    // retrofitProvider is asked again on each call, so no config is kept here.
    return newInstance(retrofitProvider.get());
  }

  public static SalesApiFactory create(el.c_2<RepositoryConfig> retrofitProvider) {
    return new SalesApiFactory(retrofitProvider);
  }

  public static SalesApi newInstance(RepositoryConfig retrofit) {
    return new SalesApi(retrofit);
  }
}
