/*
 * Dagger factory that creates a new OtpTimerUseCaseImpl on each get(), around the OtpService the
 * provider returns at that moment. create() only stores the provider and builds nothing, while
 * newInstance() builds one from an OtpService passed in directly.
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
public final class SendOtpWithSessionServiceFactory implements Factory<OtpTimerUseCaseImpl> {
  public final Provider<OtpService> apiProvider;

  public SendOtpWithSessionServiceFactory(Provider<OtpService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OtpTimerUseCaseImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SendOtpWithSessionServiceFactory create(Provider<OtpService> apiProvider) {
    return new SendOtpWithSessionServiceFactory(apiProvider);
  }

  public static OtpTimerUseCaseImpl newInstance(OtpService api) {
    return new OtpTimerUseCaseImpl(api);
  }
}
