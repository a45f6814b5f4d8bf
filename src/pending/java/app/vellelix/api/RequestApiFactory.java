package app.vellelix.api;

import app.data.repository.RepositoryConfig;

/**
 * No RequestApi is cached; every get() constructs a new one.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class RequestApiFactory implements Ti.h_2<RequestApi> {
  public final el.c_2<RepositoryConfig> retrofitProvider;

  public RequestApiFactory(el.c_2<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static RequestApiFactory create(el.c_2<RepositoryConfig> retrofitProvider) {
    return new RequestApiFactory(retrofitProvider);
  }

  /**
   * Lets callers pass a RepositoryConfig directly without going through retrofitProvider.
   */
  public static RequestApi newInstance(RepositoryConfig retrofit) {
    return new RequestApi(retrofit);
  }
}
