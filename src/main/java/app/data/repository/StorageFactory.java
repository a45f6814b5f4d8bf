/*
 * Creates AuthRepositoryImpl objects, each around an AccessTokenApi drawn from the stored
 * provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.AccessTokenApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorageFactory implements Factory<AuthRepositoryImpl> {
  public final Provider<AccessTokenApi> accessTokenApiProvider;

  public StorageFactory(Provider<AccessTokenApi> accessTokenApiProvider) {
    this.accessTokenApiProvider = accessTokenApiProvider;
  }

  /**
   * The provider is asked on every call and its AccessTokenApi wrapped in a new
   * AuthRepositoryImpl, so two calls return two distinct repositories.
   */
  @Override
  public AuthRepositoryImpl get() {
    return newInstance(accessTokenApiProvider.get());
  }

  public static StorageFactory create(Provider<AccessTokenApi> accessTokenApiProvider) {
    return new StorageFactory(accessTokenApiProvider);
  }

  /**
   * Builds the repository from an AccessTokenApi the caller already holds.
   */
  public static AuthRepositoryImpl newInstance(AccessTokenApi accessTokenApi) {
    return new AuthRepositoryImpl(accessTokenApi);
  }
}
