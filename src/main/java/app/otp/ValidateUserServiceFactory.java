/*
 * Dagger factory that creates a new OtpCountUseCaseImpl on each get(), around the OtpService the
 * provider returns at that moment. create() only stores the provider, and newInstance() builds one
 * from an OtpService the caller supplies directly.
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
public final class ValidateUserServiceFactory implements Factory<OtpCountUseCaseImpl> {
  public final Provider<OtpService> apiProvider;

  public ValidateUserServiceFactory(Provider<OtpService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OtpCountUseCaseImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ValidateUserServiceFactory create(Provider<OtpService> apiProvider) {
    return new ValidateUserServiceFactory(apiProvider);
  }

  public static OtpCountUseCaseImpl newInstance(OtpService api) {
    return new OtpCountUseCaseImpl(api);
  }
}
