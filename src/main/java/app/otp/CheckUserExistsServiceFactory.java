/*
 * Dagger factory that builds a new CheckUserExistsService on every get(), wrapping the OtpService
 * the provider returns at that moment. create() only stores the provider, and newInstance() builds
 * a service from an OtpService the caller supplies directly.
 */
package app.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.OtpService;

import javax.inject.Provider;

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
