/*
 * Supplies the KycApiService recorded under the IxsafenRetrofit qualifier. get() reads
 * RetrofitClients from its provider and passes it to StoreApiModule.provideStoreApi.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.vellelix.KycApiService;

import analytics.RetrofitClients;

import javax.inject.Provider;

/**
 * Builds a Retrofit from RetrofitClients through StoreApiModule.provideStoreApi. Nothing is cached
 * here, so every get() call runs the module method again.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.ixsafen.IxsafenRetrofit")
public final class IxsafenRetrofitFactory implements Factory<KycApiService> {

    /**
     * This is the factory's only input. It is resolved afresh on every get() and handed on without
     * a check.
     */
    public final Provider<RetrofitClients> retrofitProvider;

    public IxsafenRetrofitFactory(Provider<RetrofitClients> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static IxsafenRetrofitFactory create(Provider<RetrofitClients> retrofitProvider) {
        return new IxsafenRetrofitFactory(retrofitProvider);
    }

    public static KycApiService provideRetrofit(RetrofitClients retrofitClients) {
        // This shares its name with RetrofitProviderFactory.provideRetrofit but calls
        // StoreApiModule, so the two produce their service through different module methods from
        // the same kind of input.
        return StoreApiModule.INSTANCE.provideStoreApi(retrofitClients);
    }

    @Override
    public KycApiService get() {
        return provideRetrofit(retrofitProvider.get());
    }
}
