/*
 * Supplies SalesTypesApi through ApiModule.provideSalesTypeApi, using the RetrofitClients from the
 * injected provider. get() reads the provider and delegates to the static provideLimitService.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.SalesTypesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LimitServiceFactory implements Factory<SalesTypesApi> {

    public final Provider<RetrofitClients> provider;

    public LimitServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static LimitServiceFactory create(Provider<RetrofitClients> provider) {
        return new LimitServiceFactory(provider);
    }

    /**
     * It adds nothing over the module call, so what the returned SalesTypesApi does is fixed
     * entirely by ApiModule.provideSalesTypeApi.
     */
    public static SalesTypesApi provideLimitService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideSalesTypeApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public SalesTypesApi get() {
        return provideLimitService(this.provider.get());
    }
}
