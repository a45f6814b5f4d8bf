package ixsafen;

import app.api3.IxsafenService;
import app.api3.SessionState;

/**
 * Builds UserInfoRedirectUseCase objects from two inputs: the IxsafenService and the SessionState.
 */
@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IxsafenDataProvider implements Ti.h_2<UserInfoRedirectUseCase> {
  public final el.c_2<IxsafenService> serviceProvider;

  public final el.c_2<SessionState> tokenProvider;

  public IxsafenDataProvider(el.c_2<IxsafenService> serviceProvider,
      el.c_2<SessionState> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public UserInfoRedirectUseCase get() {
    // Both inputs are read again on every call. The argument order, service first and then session
    // state, must match newInstance.
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static IxsafenDataProvider create(el.c_2<IxsafenService> serviceProvider,
      el.c_2<SessionState> tokenProvider) {
    return new IxsafenDataProvider(serviceProvider, tokenProvider);
  }

  public static UserInfoRedirectUseCase newInstance(IxsafenService service,
      SessionState tokenProvider) {
    return new UserInfoRedirectUseCase(service, tokenProvider);
  }
}
