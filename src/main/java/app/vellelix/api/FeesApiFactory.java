/*
 * Creates FeesApi objects for injection from a RepositoryConfig provider. The create method wraps
 * the provider, get fetches a config on every call, and newInstance hands it to the FeesApi
 * constructor, so no instance is cached.
 */
package app.vellelix.api;

import app.data.repository.RepositoryConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class FeesApiFactory implements dagger.internal.Factory<FeesApi> {
  public final javax.inject.Provider<RepositoryConfig> retrofitProvider;

  public FeesApiFactory(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeesApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static FeesApiFactory create(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    return new FeesApiFactory(retrofitProvider);
  }

  public static FeesApi newInstance(RepositoryConfig retrofit) {
    return new FeesApi(retrofit);
  }
}
