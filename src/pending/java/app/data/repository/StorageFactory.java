package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.AccessTokenApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class StorageFactory implements h_2<AuthRepositoryImpl> {
  public final c_2<AccessTokenApi> accessTokenApiProvider;

  public StorageFactory(c_2<AccessTokenApi> accessTokenApiProvider) {
    this.accessTokenApiProvider = accessTokenApiProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // get() reads the AccessTokenApi provider on each call and returns a new AuthRepositoryImpl;
    // no instance survives between calls.
    return newInstance(accessTokenApiProvider.get());
  }

  public static StorageFactory create(c_2<AccessTokenApi> accessTokenApiProvider) {
    return new StorageFactory(accessTokenApiProvider);
  }

  public static AuthRepositoryImpl newInstance(AccessTokenApi accessTokenApi) {
    return new AuthRepositoryImpl(accessTokenApi);
  }
}
