/*
 * Supplies VoucherApi by passing the RetrofitClients from the injected provider to
 * ApiModule.provideVoucherApi. get() resolves the provider and delegates to the static
 * provideFeeService.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.VoucherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FeeServiceFactory implements Factory<VoucherApi> {

    public final Provider<RetrofitClients> provider;

    public FeeServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static FeeServiceFactory create(Provider<RetrofitClients> provider) {
        return new FeeServiceFactory(provider);
    }

    public static VoucherApi provideFeeService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideVoucherApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public VoucherApi get() {
        // Each call asks the provider again and calls the module again. The Singleton scope
        // metadata above does not make this method cache anything.
        return provideFeeService(this.provider.get());
    }
}
