/*
 * Factory producing UserRepositoryGateway from a UserRepositoryImpl. create() keeps the Provider2
 * without resolving it; each get() resolves it and hands the repository to newInstance(), which is
 * also usable directly with a repository in hand.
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
public final class UserRepositoryGateway_Factory implements Factory<UserRepositoryGateway> {
  public final Provider2<UserRepositoryImpl> userRepositoryProvider;

  public UserRepositoryGateway_Factory(Provider2<UserRepositoryImpl> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepositoryGateway get() {
    // No instance is cached; each call returns a new gateway.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserRepositoryGateway_Factory create(
      Provider2<UserRepositoryImpl> userRepositoryProvider) {
    return new UserRepositoryGateway_Factory(userRepositoryProvider);
  }

  public static UserRepositoryGateway newInstance(UserRepositoryImpl userRepository) {
    return new UserRepositoryGateway(userRepository);
  }
}
