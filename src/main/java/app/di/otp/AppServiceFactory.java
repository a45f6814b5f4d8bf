/*
 * Builds the OtpApi binding for Dagger from three inputs: an OtpApiService, a CoroutineRunner and
 * a CoroutineDispatcher. get resolves the three in that order and passes them unchanged to
 * OtpApiModule.INSTANCE.provideOtpRemoteDataSource. The scope metadata marks the result as
 * singleton, and the qualifier metadata records the IoDispatcher qualifier, which picks out a
 * particular dispatcher binding.
 */
package app.di.otp;

import analytics.CoroutineRunner;

import app.api2.OtpApi;

import app.vellelix.OtpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@ScopeMetadata("javax.inject.Singleton")
public final class AppServiceFactory implements Factory<OtpApi> {
    public final Provider<OtpApiService> serviceProvider;

    /**
     * Holds a CoroutineRunner, which goes in as the second argument, named apiConfig in
     * provideAppService.
     */
    public final Provider<CoroutineRunner> configProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public AppServiceFactory(Provider<OtpApiService> provider,
            Provider<CoroutineRunner> provider2,
            Provider<CoroutineDispatcher> dispatcher) {
        this.serviceProvider = provider;
        this.configProvider = provider2;
        this.dispatcherProvider = dispatcher;
    }

    @Override
    public OtpApi get() {
        // Each provider is called on every get, in the order service, runner, dispatcher, to match
        // the parameter order of provideAppService.
        return provideAppService(this.serviceProvider.get(), this.configProvider.get(), this.dispatcherProvider.get());
    }

    public static AppServiceFactory create(Provider<OtpApiService> provider,
            Provider<CoroutineRunner> provider2,
            Provider<CoroutineDispatcher> dispatcher) {
        return new AppServiceFactory(provider, provider2, dispatcher);
    }

    public static OtpApi provideAppService(OtpApiService otpCodeApi, CoroutineRunner apiConfig,
            CoroutineDispatcher dispatcher) {
        return OtpApiModule.INSTANCE.provideOtpRemoteDataSource(otpCodeApi, apiConfig, dispatcher);
    }
}
