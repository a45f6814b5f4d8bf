/*
 * Supplies UserRepositoryImpl objects, each built around a KeycloakApiDataSource obtained from the
 * stored provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.vellelix.KeycloakApiDataSource;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClockFactory implements Factory<UserRepositoryImpl> {
  public final Provider<KeycloakApiDataSource> dataSourceProvider;

  public ClockFactory(Provider<KeycloakApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * A new UserRepositoryImpl is made on every call from whatever the provider returns at that
   * moment; none is cached here.
   */
  @Override
  public UserRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ClockFactory create(Provider<KeycloakApiDataSource> dataSourceProvider) {
    return new ClockFactory(dataSourceProvider);
  }

  /**
   * Builds the repository directly from a data source the caller already holds.
   */
  public static UserRepositoryImpl newInstance(KeycloakApiDataSource dataSource) {
    return new UserRepositoryImpl(dataSource);
  }
}
