/*
 * Creates CreditApi objects from a RepositoryConfig provider. The create method wraps the
 * provider, get asks it for one config on every call, and newInstance passes that config to the
 * CreditApi constructor, so nothing is cached between calls.
 */
package app.vellelix.api;

import app.data.repository.RepositoryConfig;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CreditApiFactory implements dagger.internal.Factory<CreditApi> {
  public final javax.inject.Provider<RepositoryConfig> retrofitProvider;

  public CreditApiFactory(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static CreditApiFactory create(javax.inject.Provider<RepositoryConfig> retrofitProvider) {
    return new CreditApiFactory(retrofitProvider);
  }

  public static CreditApi newInstance(RepositoryConfig retrofit) {
    return new CreditApi(retrofit);
  }
}
