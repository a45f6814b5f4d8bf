package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import Wf.C_2;

import analytics.CoroutineRunner;

import app.api3.IxsafenApplicantService;

import bm.N_2;

import el.c_2;

/**
 * Builds IxsafenApplicantService through CsrepApiModule.provideCsrepRepository, not StoreApiModule.
 * Each get() call builds a new result, and nothing is cached here.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2("com.beltara.unicomer.unipay.core.di.IoDispatcher")
public final class IoClientProviderFactory implements h_2<IxsafenApplicantService> {

    public final c_2<C_2> retrofitProvider;
    public final c_2<CoroutineRunner> paramProvider;
    public final c_2<N_2> ioProvider;

    public IoClientProviderFactory(
            c_2<C_2> retrofitProvider,
            c_2<CoroutineRunner> paramProvider,
            c_2<N_2> ioProvider
    ) {
        this.retrofitProvider = retrofitProvider;
        this.paramProvider = paramProvider;
        this.ioProvider = ioProvider;
    }

    public static IoClientProviderFactory create(
            c_2<C_2> retrofitProvider,
            c_2<CoroutineRunner> paramProvider,
            c_2<N_2> ioProvider
    ) {
        return new IoClientProviderFactory(retrofitProvider, paramProvider, ioProvider);
    }

    /**
     * Static form: passes retrofit, param and io unchanged, in that order, to the module method.
     */
    public static IxsafenApplicantService provideIoClient(
            C_2 retrofit,
            CoroutineRunner param,
            N_2 io
    ) {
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
