package app.vellelix.api;

import app.data.repository.RepositoryConfig;

/**
 * Keeps only retrofitProvider; each get() returns a separate QuotaApi.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class QuotaApiFactory implements Ti.h_2<QuotaApi> {
  public final el.c_2<RepositoryConfig> retrofitProvider;

  public QuotaApiFactory(el.c_2<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotaApi get() {
    // The config comes from retrofitProvider per call, never from a stored copy.
    return newInstance(retrofitProvider.get());
  }

  public static QuotaApiFactory create(el.c_2<RepositoryConfig> retrofitProvider) {
    return new QuotaApiFactory(retrofitProvider);
  }

  public static QuotaApi newInstance(RepositoryConfig retrofit) {
    return new QuotaApi(retrofit);
  }
}
