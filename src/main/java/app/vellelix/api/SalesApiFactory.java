/*
 * Creates SalesApi objects from a RepositoryConfig provider. The create method wraps the provider,
 * each get call asks it for a config, and newInstance passes that config to the SalesApi
 * constructor, so a new object is built on every call.
 */
package app.vellelix.api;

import app.data.repository.RepositoryConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SalesApiFactory implements dagger.internal.Factory<SalesApi> {
  public final javax.inject.Provider<RepositoryConfig> retrofitProvider;

  public SalesApiFactory(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static SalesApiFactory create(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    return new SalesApiFactory(retrofitProvider);
  }

  public static SalesApi newInstance(RepositoryConfig retrofit) {
    return new SalesApi(retrofit);
  }
}
