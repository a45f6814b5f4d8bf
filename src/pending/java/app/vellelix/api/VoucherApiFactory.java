package app.vellelix.api;

import app.data.repository.RepositoryConfig;

/**
 * Keeps only retrofitProvider; each get() returns a separate VoucherApi.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class VoucherApiFactory implements Ti.h_2<VoucherApi> {
  public final el.c_2<RepositoryConfig> retrofitProvider;

  public VoucherApiFactory(el.c_2<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static VoucherApiFactory create(el.c_2<RepositoryConfig> retrofitProvider) {
    return new VoucherApiFactory(retrofitProvider);
  }

  /**
   * Bypasses the provider so callers can hand over a RepositoryConfig directly.
   */
  public static VoucherApi newInstance(RepositoryConfig retrofit) {
    return new VoucherApi(retrofit);
  }
}
