package app.di.factory2;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import Wf.C_2;

import analytics.RetrofitClients;

import el.c_2;

/**
 * Builds a C_2 from RetrofitClients through StoreApiModule.provideStoreApi. Nothing is cached
 * here, so every get() call runs the module method again.
 */
@e_2
@s_2("javax.inject.Singleton")
@r_2("com.beltara.unicomer.unipay.core.di.ixsafen.IxsafenRetrofit")
public final class IxsafenRetrofitFactory implements h_2<C_2> {

    public final c_2<RetrofitClients> retrofitProvider;

    public IxsafenRetrofitFactory(c_2<RetrofitClients> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static IxsafenRetrofitFactory create(c_2<RetrofitClients> retrofitProvider) {
        return new IxsafenRetrofitFactory(retrofitProvider);
    }

    /**
     * Static entry point that can be used without constructing the factory.
     */
    public static C_2 provideRetrofit(RetrofitClients retrofitClients) {
        return StoreApiModule.INSTANCE.provideStoreApi(retrofitClients);
    }

    @Override
    public C_2 get() {
        return provideRetrofit(retrofitProvider.get());
    }
}
