/*
 * Factory that makes UserRepositoryFacade objects from a UserRepositoryImpl. create() just stores
 * the Provider2; get() resolves it each time and passes the result to newInstance(), which callers
 * holding a repository can call themselves.
 */
package app.unipay.remote;

import injection.ComponentMarker;
import injection.DaggerGenerated;
import injection.Factory;
import injection.Metadata;

import app.data.repository.UserRepositoryImpl;

import providers.Provider2;

@ComponentMarker
@Metadata
@DaggerGenerated
public final class UserRepositoryFacade_Factory implements Factory<UserRepositoryFacade> {
  public final Provider2<UserRepositoryImpl> userRepositoryProvider;

  public UserRepositoryFacade_Factory(Provider2<UserRepositoryImpl> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepositoryFacade get() {
    // Every call builds a separate facade.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserRepositoryFacade_Factory create(
      Provider2<UserRepositoryImpl> userRepositoryProvider) {
    return new UserRepositoryFacade_Factory(userRepositoryProvider);
  }

  public static UserRepositoryFacade newInstance(UserRepositoryImpl userRepository) {
    return new UserRepositoryFacade(userRepository);
  }
}
