package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import Wf.C_2;

import analytics.RetrofitClients;

import el.c_2;

/**
 * Yields the same type C_2 as IxsafenRetrofitFactory, but through CsrepApiModule.provideCsrepApi.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2
public final class RetrofitProviderFactory implements h_2<C_2> {

    public final c_2<RetrofitClients> retrofitProvider;

    public RetrofitProviderFactory(c_2<RetrofitClients> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitProviderFactory create(c_2<RetrofitClients> retrofitProvider) {
        return new RetrofitProviderFactory(retrofitProvider);
    }

    /**
     * Static entry point that can be used without constructing the factory.
     */
    public static C_2 provideRetrofit(RetrofitClients retrofitClients) {
        return CsrepApiModule.INSTANCE.provideCsrepApi(retrofitClients);
    }

    @Override
    public C_2 get() {
        return provideRetrofit(retrofitProvider.get());
    }
}
