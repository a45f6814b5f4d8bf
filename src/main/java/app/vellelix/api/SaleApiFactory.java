/*
 * Creates SaleApi objects from a RepositoryConfig provider. The static create wraps the provider,
 * get requests one config per call, and newInstance forwards it to the SaleApi constructor, so
 * every get returns a new object.
 */
package app.vellelix.api;

import app.data.repository.RepositoryConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SaleApiFactory implements dagger.internal.Factory<SaleApi> {
  public final javax.inject.Provider<RepositoryConfig> retrofitProvider;

  public SaleApiFactory(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaleApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static SaleApiFactory create(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    return new SaleApiFactory(retrofitProvider);
  }

  public static SaleApi newInstance(RepositoryConfig retrofit) {
    return new SaleApi(retrofit);
  }
}
