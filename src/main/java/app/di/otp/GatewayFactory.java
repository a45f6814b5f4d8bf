/*
 * Supplies SendOtpWithSessionApi to Dagger under singleton scope: get takes an OtpService from
 * sourceProvider and returns what OtpUseCaseModule.INSTANCE.provideOtpTimerUseCase builds from it.
 */
package app.di.otp;

import app.api3.OtpService;

import app.otp.SendOtpWithSessionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GatewayFactory implements Factory<SendOtpWithSessionApi> {
    public final Provider<OtpService> sourceProvider;

    public GatewayFactory(Provider<OtpService> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public SendOtpWithSessionApi get() {
        return provideGateway(this.sourceProvider.get());
    }

    public static GatewayFactory create(Provider<OtpService> provider) {
        return new GatewayFactory(provider);
    }

    /**
     * Calls provideOtpTimerUseCase, whose result is returned here as a SendOtpWithSessionApi.
     * Dagger places it by this return type, not by the module method's name.
     */
    public static SendOtpWithSessionApi provideGateway(OtpService otpRepository) {
        return OtpUseCaseModule.INSTANCE.provideOtpTimerUseCase(otpRepository);
    }
}
