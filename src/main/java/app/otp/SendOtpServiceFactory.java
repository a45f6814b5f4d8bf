/*
 * Dagger factory that creates a new ResendOtpUseCaseImpl on each get(), around an OtpService taken
 * from the provider at that moment. create() only wraps the provider, and newInstance() builds one
 * from an OtpService given directly.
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
public final class SendOtpServiceFactory implements Factory<ResendOtpUseCaseImpl> {
  public final Provider<OtpService> apiProvider;

  public SendOtpServiceFactory(Provider<OtpService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResendOtpUseCaseImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SendOtpServiceFactory create(Provider<OtpService> apiProvider) {
    return new SendOtpServiceFactory(apiProvider);
  }

  public static ResendOtpUseCaseImpl newInstance(OtpService api) {
    return new ResendOtpUseCaseImpl(api);
  }
}
