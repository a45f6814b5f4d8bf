/*
 * Supplies SendOtpApi to Dagger under singleton scope: get takes an OtpService from sourceProvider
 * and returns what OtpUseCaseModule.INSTANCE.provideGetOtpStatusUseCase builds from it.
 */
package app.di.otp;

import app.api3.OtpService;

import app.otp.SendOtpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagerFactory implements Factory<SendOtpApi> {
    public final Provider<OtpService> sourceProvider;

    public ManagerFactory(Provider<OtpService> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public SendOtpApi get() {
        return provideManager(this.sourceProvider.get());
    }

    public static ManagerFactory create(Provider<OtpService> provider) {
        return new ManagerFactory(provider);
    }

    /**
     * Calls provideGetOtpStatusUseCase, whose result is returned here as a SendOtpApi. Dagger
     * places it by this return type, not by the module method's name.
     */
    public static SendOtpApi provideManager(OtpService otpRepository) {
        return OtpUseCaseModule.INSTANCE.provideGetOtpStatusUseCase(otpRepository);
    }
}
