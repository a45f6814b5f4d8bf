package app.otp;

import app.di.internal.DaggerGenerated;
import app.di.internal.Factory;
import app.di.internal.QualifierMetadata;
import app.di.internal.ScopeMetadata;

import app.api3.OtpService;

import app.inject.Provider;

/**
 * Builds a new CheckUserExistsService on every get() from a fresh provider lookup; nothing is
 * cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUserExistsServiceFactory implements Factory<CheckUserExistsService> {
  public final Provider<OtpService> apiProvider;

  public CheckUserExistsServiceFactory(Provider<OtpService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckUserExistsService get() {
    return newInstance(apiProvider.get());
  }

  public static CheckUserExistsServiceFactory create(Provider<OtpService> apiProvider) {
    return new CheckUserExistsServiceFactory(apiProvider);
  }

  public static CheckUserExistsService newInstance(OtpService api) {
    return new CheckUserExistsService(api);
  }
}
