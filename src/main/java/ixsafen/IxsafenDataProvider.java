/*
 * Dagger factory for UserInfoRedirectUseCase: get() resolves both providers and passes the service
 * and the session state to newInstance, which calls the use case constructor with them in that
 * order. create() only stores the providers, and nothing is resolved until get() runs.
 */
package ixsafen;

import app.api3.IxsafenService;
import app.api3.SessionState;

/**
 * Builds UserInfoRedirectUseCase objects from two inputs: the IxsafenService and the SessionState.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IxsafenDataProvider implements dagger.internal.Factory<UserInfoRedirectUseCase> {
  public final javax.inject.Provider<IxsafenService> serviceProvider;

  public final javax.inject.Provider<SessionState> tokenProvider;

  public IxsafenDataProvider(javax.inject.Provider<IxsafenService> serviceProvider,
      javax.inject.Provider<SessionState> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public UserInfoRedirectUseCase get() {
    // Both providers are resolved on every call and a new use case is built each time, with the
    // service resolved before the session state.
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static IxsafenDataProvider create(javax.inject.Provider<IxsafenService> serviceProvider,
      javax.inject.Provider<SessionState> tokenProvider) {
    return new IxsafenDataProvider(serviceProvider, tokenProvider);
  }

  public static UserInfoRedirectUseCase newInstance(IxsafenService service,
      SessionState tokenProvider) {
    return new UserInfoRedirectUseCase(service, tokenProvider);
  }
}
