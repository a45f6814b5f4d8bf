package app.vellelix.api;

import app.data.repository.RepositoryConfig;

/**
 * Keeps only retrofitProvider; no FeesApi instance survives between calls.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class FeesApiFactory implements Ti.h_2<FeesApi> {
  public final el.c_2<RepositoryConfig> retrofitProvider;

  public FeesApiFactory(el.c_2<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeesApi get() {
    // Each call asks retrofitProvider again and returns a new FeesApi.
    return newInstance(retrofitProvider.get());
  }

  public static FeesApiFactory create(el.c_2<RepositoryConfig> retrofitProvider) {
    return new FeesApiFactory(retrofitProvider);
  }

  public static FeesApi newInstance(RepositoryConfig retrofit) {
    return new FeesApi(retrofit);
  }
}
