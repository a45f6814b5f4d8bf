/*
 * Creates VoucherApi objects from a RepositoryConfig provider. The static create wraps the
 * provider, get fetches one config per call, and newInstance hands it to the VoucherApi
 * constructor, so nothing is reused across calls.
 */
package app.vellelix.api;

import app.data.repository.RepositoryConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class VoucherApiFactory implements dagger.internal.Factory<VoucherApi> {
  public final javax.inject.Provider<RepositoryConfig> retrofitProvider;

  public VoucherApiFactory(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static VoucherApiFactory create(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    return new VoucherApiFactory(retrofitProvider);
  }

  public static VoucherApi newInstance(RepositoryConfig retrofit) {
    return new VoucherApi(retrofit);
  }
}
