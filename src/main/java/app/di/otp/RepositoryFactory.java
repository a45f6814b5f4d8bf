/*
 * Supplies SendOtpWithPhoneApi to Dagger under singleton scope: get takes an OtpService from
 * sourceProvider and returns what OtpUseCaseModule.INSTANCE.provideResendOtpUseCase builds from
 * it.
 */
package app.di.otp;

import app.api3.OtpService;

import app.otp.SendOtpWithPhoneApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryFactory implements Factory<SendOtpWithPhoneApi> {
    public final Provider<OtpService> sourceProvider;

    public RepositoryFactory(Provider<OtpService> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public SendOtpWithPhoneApi get() {
        return provideRepository(this.sourceProvider.get());
    }

    public static RepositoryFactory create(Provider<OtpService> provider) {
        return new RepositoryFactory(provider);
    }

    /**
     * Calls provideResendOtpUseCase, whose result is returned here as a SendOtpWithPhoneApi.
     * Dagger places it by this return type, not by the module method's name.
     */
    public static SendOtpWithPhoneApi provideRepository(OtpService otpRepository) {
        return OtpUseCaseModule.INSTANCE.provideResendOtpUseCase(otpRepository);
    }
}
