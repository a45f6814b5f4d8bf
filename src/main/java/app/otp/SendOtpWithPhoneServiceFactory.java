/*
 * Dagger factory that creates a new GetOtpStatusUseCaseImpl on each get(), around the OtpService
 * the provider returns at that moment. create() only stores the provider and builds nothing, while
 * newInstance() builds one from an OtpService the caller passes in directly.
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
public final class SendOtpWithPhoneServiceFactory implements Factory<GetOtpStatusUseCaseImpl> {
  public final Provider<OtpService> apiProvider;

  public SendOtpWithPhoneServiceFactory(Provider<OtpService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetOtpStatusUseCaseImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SendOtpWithPhoneServiceFactory create(Provider<OtpService> apiProvider) {
    return new SendOtpWithPhoneServiceFactory(apiProvider);
  }

  public static GetOtpStatusUseCaseImpl newInstance(OtpService api) {
    return new GetOtpStatusUseCaseImpl(api);
  }
}
