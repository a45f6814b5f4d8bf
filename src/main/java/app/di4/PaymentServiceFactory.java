/*
 * Supplies CreditQuotaApi by passing the injected RetrofitClients to
 * ApiModule.provideInstallmentApi. get() resolves the provider and delegates to the static
 * providePaymentService.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.CreditQuotaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PaymentServiceFactory implements Factory<CreditQuotaApi> {

    public final Provider<RetrofitClients> provider;

    public PaymentServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static PaymentServiceFactory create(Provider<RetrofitClients> provider) {
        return new PaymentServiceFactory(provider);
    }

    public static CreditQuotaApi providePaymentService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideInstallmentApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public CreditQuotaApi get() {
        // Each call resolves the provider and calls the module anew. The factory keeps no state
        // beyond the provider reference set in the constructor.
        return providePaymentService(this.provider.get());
    }
}
