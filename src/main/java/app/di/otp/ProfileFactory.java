/*
 * Supplies CheckUserExistsApi to Dagger under singleton scope: get takes an OtpService from
 * sourceProvider and returns what OtpUseCaseModule.INSTANCE.provideSendOtpUseCase builds from it.
 */
package app.di.otp;

import app.api3.OtpService;

import app.otp.CheckUserExistsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileFactory implements Factory<CheckUserExistsApi> {
    public final Provider<OtpService> sourceProvider;

    public ProfileFactory(Provider<OtpService> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public CheckUserExistsApi get() {
        return provideProfile(this.sourceProvider.get());
    }

    public static ProfileFactory create(Provider<OtpService> provider) {
        return new ProfileFactory(provider);
    }

    /**
     * Calls provideSendOtpUseCase, whose result is returned here as a CheckUserExistsApi. Dagger
     * places it by this return type, not by the module method's name.
     */
    public static CheckUserExistsApi provideProfile(OtpService otpRepository) {
        return OtpUseCaseModule.INSTANCE.provideSendOtpUseCase(otpRepository);
    }
}
