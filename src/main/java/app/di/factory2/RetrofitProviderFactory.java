/*
 * Supplies a KycApiService with no qualifier recorded. On each get(), it reads RetrofitClients
 * from its provider and passes it to CsrepApiModule.provideCsrepApi.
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
 * Yields the same type Retrofit as IxsafenRetrofitFactory, but through CsrepApiModule.provideCsrepApi.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RetrofitProviderFactory implements Factory<KycApiService> {

    public final Provider<RetrofitClients> retrofitProvider;

    public RetrofitProviderFactory(Provider<RetrofitClients> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitProviderFactory create(Provider<RetrofitClients> retrofitProvider) {
        return new RetrofitProviderFactory(retrofitProvider);
    }

    public static KycApiService provideRetrofit(RetrofitClients retrofitClients) {
        // The result depends only on the module method. Two calls with the same RetrofitClients
        // each run provideCsrepApi again.
        return CsrepApiModule.INSTANCE.provideCsrepApi(retrofitClients);
    }

    @Override
    public KycApiService get() {
        return provideRetrofit(retrofitProvider.get());
    }
}
