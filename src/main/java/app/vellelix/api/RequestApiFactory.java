/*
 * Creates RequestApi objects from a RepositoryConfig provider. The create method wraps the
 * provider, each get call draws a fresh config from it, and newInstance passes that config
 * straight to the RequestApi constructor without keeping the result.
 */
package app.vellelix.api;

import app.data.repository.RepositoryConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class RequestApiFactory implements dagger.internal.Factory<RequestApi> {
  public final javax.inject.Provider<RepositoryConfig> retrofitProvider;

  public RequestApiFactory(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static RequestApiFactory create(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    return new RequestApiFactory(retrofitProvider);
  }

  public static RequestApi newInstance(RepositoryConfig retrofit) {
    return new RequestApi(retrofit);
  }
}
