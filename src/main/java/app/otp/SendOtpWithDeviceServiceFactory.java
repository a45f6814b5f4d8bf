/*
 * Dagger factory that builds a new SendOtpWithDeviceService on every get(), wrapping whatever
 * OtpService the provider returns at that moment. create() only stores the provider, and
 * newInstance() builds a service from an OtpService the caller supplies directly, with no provider
 * involved.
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
public final class SendOtpWithDeviceServiceFactory implements Factory<SendOtpWithDeviceService> {
  public final Provider<OtpService> apiProvider;

  public SendOtpWithDeviceServiceFactory(Provider<OtpService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendOtpWithDeviceService get() {
    return newInstance(apiProvider.get());
  }

  public static SendOtpWithDeviceServiceFactory create(Provider<OtpService> apiProvider) {
    return new SendOtpWithDeviceServiceFactory(apiProvider);
  }

  public static SendOtpWithDeviceService newInstance(OtpService api) {
    return new SendOtpWithDeviceService(api);
  }
}
