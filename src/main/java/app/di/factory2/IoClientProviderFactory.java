/*
 * Builds an IxsafenApplicantService from a KycApiService, a CoroutineRunner and a
 * CoroutineDispatcher. get() resolves the three providers in field order and passes them to
 * CsrepApiModule.provideCsrepRepository. The annotation records only the IoDispatcher qualifier,
 * while the IxsafenService builder in this package also records IxsafenRetrofit. create and
 * provideIoClient repeat the steps without an instance.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.vellelix.KycApiService;

import analytics.CoroutineRunner;

import app.api3.IxsafenApplicantService;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * Builds IxsafenApplicantService through CsrepApiModule.provideCsrepRepository, not StoreApiModule.
 * Each get() call builds a new result, and nothing is cached here.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
public final class IoClientProviderFactory implements Factory<IxsafenApplicantService> {

    /**
     * Each provider is read once per get() call and its result is passed on without a null check.
     * Reuse across calls depends on the providers, not on this class.
     */
    public final Provider<KycApiService> retrofitProvider;
    public final Provider<CoroutineRunner> paramProvider;
    public final Provider<CoroutineDispatcher> ioProvider;

    public IoClientProviderFactory(
            Provider<KycApiService> retrofitProvider,
            Provider<CoroutineRunner> paramProvider,
            Provider<CoroutineDispatcher> ioProvider
    ) {
        this.retrofitProvider = retrofitProvider;
        this.paramProvider = paramProvider;
        this.ioProvider = ioProvider;
    }

    public static IoClientProviderFactory create(
            Provider<KycApiService> retrofitProvider,
            Provider<CoroutineRunner> paramProvider,
            Provider<CoroutineDispatcher> ioProvider
    ) {
        return new IoClientProviderFactory(retrofitProvider, paramProvider, ioProvider);
    }

    public static IxsafenApplicantService provideIoClient(
            KycApiService retrofit,
            CoroutineRunner param,
            CoroutineDispatcher io
    ) {
        // The argument order matches provideIoClient's parameters: retrofit, runner, then
        // dispatcher.
        return CsrepApiModule.INSTANCE.provideCsrepRepository(retrofit, param, io);
    }

    @Override
    public IxsafenApplicantService get() {
        return provideIoClient(
                retrofitProvider.get(),
                paramProvider.get(),
                ioProvider.get()
        );
    }
}
