/*
 * Produces the OtpService that the other factories in this package take as input. get takes an
 * OtpCodeApiDataSource from sourceProvider and passes it to
 * OtpUseCaseModule.INSTANCE.provideOtpRepository, under singleton scope.
 */
package app.di.otp;

import app.api3.OtpService;

import app.vellelix.OtpCodeApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SessionConfigFactory implements Factory<OtpService> {
    public final Provider<OtpCodeApiDataSource> sourceProvider;

    public SessionConfigFactory(Provider<OtpCodeApiDataSource> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public OtpService get() {
        return provideSessionConfig(this.sourceProvider.get());
    }

    public static SessionConfigFactory create(Provider<OtpCodeApiDataSource> provider) {
        return new SessionConfigFactory(provider);
    }

    /**
     * Calls provideOtpRepository, whose result is returned here as an OtpService. Dagger places it
     * by this return type, not by the module method's name.
     */
    public static OtpService provideSessionConfig(OtpCodeApiDataSource otpCodeApi) {
        return OtpUseCaseModule.INSTANCE.provideOtpRepository(otpCodeApi);
    }
}
