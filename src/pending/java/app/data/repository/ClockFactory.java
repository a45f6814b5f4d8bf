package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.vellelix.KeycloakApiDataSource;
import el.c_2;

@e_2
@r_2
@s_2
public final class ClockFactory implements h_2<UserRepositoryImpl> {
  public final c_2<KeycloakApiDataSource> dataSourceProvider;

  public ClockFactory(c_2<KeycloakApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each get() fetches the KeycloakApiDataSource from its provider and wraps it in a new
    // UserRepositoryImpl; nothing is cached.
    return newInstance(dataSourceProvider.get());
  }

  public static ClockFactory create(c_2<KeycloakApiDataSource> dataSourceProvider) {
    return new ClockFactory(dataSourceProvider);
  }

  public static UserRepositoryImpl newInstance(KeycloakApiDataSource dataSource) {
    return new UserRepositoryImpl(dataSource);
  }
}
