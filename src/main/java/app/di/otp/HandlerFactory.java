/*
 * Supplies ValidateUserApi to Dagger under singleton scope: get takes an OtpService from
 * sourceProvider and returns what OtpUseCaseModule.INSTANCE.provideOtpCountUseCase builds from it.
 */
package app.di.otp;

import app.api3.OtpService;

import app.otp.ValidateUserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HandlerFactory implements Factory<ValidateUserApi> {
    public final Provider<OtpService> sourceProvider;

    public HandlerFactory(Provider<OtpService> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public ValidateUserApi get() {
        return provideHandler(this.sourceProvider.get());
    }

    public static HandlerFactory create(Provider<OtpService> provider) {
        return new HandlerFactory(provider);
    }

    /**
     * Calls provideOtpCountUseCase, whose result is returned here as a ValidateUserApi. Dagger
     * places it by this return type, not by the module method's name.
     */
    public static ValidateUserApi provideHandler(OtpService otpRepository) {
        return OtpUseCaseModule.INSTANCE.provideOtpCountUseCase(otpRepository);
    }
}
