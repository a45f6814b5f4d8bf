/*
 * Supplies SendOtpWithDeviceApi to Dagger under singleton scope: get takes an OtpService from
 * sourceProvider and returns what OtpUseCaseModule.INSTANCE.provideValidateOtpUseCase builds from
 * it.
 */
package app.di.otp;

import app.api3.OtpService;

import app.otp.SendOtpWithDeviceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StoreFactory implements Factory<SendOtpWithDeviceApi> {
    public final Provider<OtpService> sourceProvider;

    public StoreFactory(Provider<OtpService> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public SendOtpWithDeviceApi get() {
        return provideStore(this.sourceProvider.get());
    }

    public static StoreFactory create(Provider<OtpService> provider) {
        return new StoreFactory(provider);
    }

    /**
     * Calls provideValidateOtpUseCase, whose result is returned here as a SendOtpWithDeviceApi.
     * Dagger places it by this return type, not by the module method's name.
     */
    public static SendOtpWithDeviceApi provideStore(OtpService otpRepository) {
        return OtpUseCaseModule.INSTANCE.provideValidateOtpUseCase(otpRepository);
    }
}
