/*
 * Supplies SalesEvaluationApi by giving the injected RetrofitClients to
 * ApiModule.provideWithdrawApi. get() resolves the provider and delegates to the static
 * provideGatewayService.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.SalesEvaluationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GatewayServiceFactory implements Factory<SalesEvaluationApi> {

    public final Provider<RetrofitClients> provider;

    public GatewayServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static GatewayServiceFactory create(Provider<RetrofitClients> provider) {
        return new GatewayServiceFactory(provider);
    }

    public static SalesEvaluationApi provideGatewayService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideWithdrawApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public SalesEvaluationApi get() {
        // The provider is resolved on every call. If building the RetrofitClients throws, this
        // get() fails before the module is reached.
        return provideGatewayService(this.provider.get());
    }
}
