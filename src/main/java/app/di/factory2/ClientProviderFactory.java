/*
 * Builds an IxsafenService from three inputs: a KycApiService, a CoroutineRunner and a
 * CoroutineDispatcher. get() resolves all three providers and passes the results to
 * StoreApiModule.provideStoreRepository. The annotation records two qualifier names,
 * IxsafenRetrofit and IoDispatcher, for the bindings it consumes. create and provideClient expose
 * the same steps statically.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.vellelix.KycApiService;

import analytics.CoroutineRunner;

import app.api3.IxsafenService;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * Factory for IxsafenService built from three injected inputs. Each get() call builds a new result
 * through provideClient, and this class caches nothing.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "com.beltara.unicomer.unipay.core.di.ixsafen.IxsafenRetrofit",
        "com.beltara.unicomer.unipay.core.di.IoDispatcher"
})
public final class ClientProviderFactory implements Factory<IxsafenService> {

    // The three providers are read in field order (retrofit, runner, dispatcher) each time get()
    // runs. Nothing is kept between calls.
    public final Provider<KycApiService> retrofitProvider;
    public final Provider<CoroutineRunner> paramProvider;
    public final Provider<CoroutineDispatcher> ioProvider;

    public ClientProviderFactory(
            Provider<KycApiService> retrofitProvider,
            Provider<CoroutineRunner> paramProvider,
            Provider<CoroutineDispatcher> ioProvider
    ) {
        this.retrofitProvider = retrofitProvider;
        this.paramProvider = paramProvider;
        this.ioProvider = ioProvider;
    }

    public static ClientProviderFactory create(
            Provider<KycApiService> retrofitProvider,
            Provider<CoroutineRunner> paramProvider,
            Provider<CoroutineDispatcher> ioProvider
    ) {
        return new ClientProviderFactory(retrofitProvider, paramProvider, ioProvider);
    }

    public static IxsafenService provideClient(
            KycApiService retrofit,
            CoroutineRunner param,
            CoroutineDispatcher io
    ) {
        // The arguments go through unchanged and unchecked, so a null from any provider reaches
        // provideStoreRepository as is.
        return StoreApiModule.INSTANCE.provideStoreRepository(retrofit, param, io);
    }

    @Override
    public IxsafenService get() {
        return provideClient(
                retrofitProvider.get(),
                paramProvider.get(),
                ioProvider.get()
        );
    }
}
