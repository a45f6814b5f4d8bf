package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import Wf.C_2;

import analytics.CoroutineRunner;

import app.api3.IxsafenService;

import bm.N_2;

import el.c_2;

/**
 * Factory for IxsafenService built from three injected inputs. Each get() call builds a new result
 * through provideClient, and this class caches nothing.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2({
        "com.beltara.unicomer.unipay.core.di.ixsafen.IxsafenRetrofit",
        "com.beltara.unicomer.unipay.core.di.IoDispatcher"
})
public final class ClientProviderFactory implements h_2<IxsafenService> {

    public final c_2<C_2> retrofitProvider;
    public final c_2<CoroutineRunner> paramProvider;
    public final c_2<N_2> ioProvider;

    public ClientProviderFactory(
            c_2<C_2> retrofitProvider,
            c_2<CoroutineRunner> paramProvider,
            c_2<N_2> ioProvider
    ) {
        this.retrofitProvider = retrofitProvider;
        this.paramProvider = paramProvider;
        this.ioProvider = ioProvider;
    }

    public static ClientProviderFactory create(
            c_2<C_2> retrofitProvider,
            c_2<CoroutineRunner> paramProvider,
            c_2<N_2> ioProvider
    ) {
        return new ClientProviderFactory(retrofitProvider, paramProvider, ioProvider);
    }

    // The static form lets callers build the service without a factory instance. It passes all
    // three values unchanged to StoreApiModule.INSTANCE.provideStoreRepository.
    public static IxsafenService provideClient(
            C_2 retrofit,
            CoroutineRunner param,
            N_2 io
    ) {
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
