/*
 * Creates QuotaApi objects from a RepositoryConfig provider. The static create wraps the provider
 * in a factory. Each get call asks that provider for a config and passes it through newInstance to
 * the QuotaApi constructor, caching nothing.
 */
package app.vellelix.api;

import app.data.repository.RepositoryConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class QuotaApiFactory implements dagger.internal.Factory<QuotaApi> {
  public final javax.inject.Provider<RepositoryConfig> retrofitProvider;

  public QuotaApiFactory(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuotaApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static QuotaApiFactory create(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    return new QuotaApiFactory(retrofitProvider);
  }

  public static QuotaApi newInstance(RepositoryConfig retrofit) {
    return new QuotaApi(retrofit);
  }
}
