/*
 * Supplies the app.vellelix CreditQuotaService by handing the RetrofitClients from the injected
 * provider to ApiModule.provideEmmaInstallmentApi. get() reads the provider and delegates to the
 * static provideAccountService, so both paths build the service the same way.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.CreditQuotaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AccountServiceFactory implements Factory<CreditQuotaService> {

    public final Provider<RetrofitClients> provider;

    public AccountServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static AccountServiceFactory create(Provider<RetrofitClients> provider) {
        return new AccountServiceFactory(provider);
    }

    /**
     * Being static, it lets a caller that already holds a RetrofitClients build the service
     * without a factory instance. It adds no logic over the module call.
     */
    public static CreditQuotaService provideAccountService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideEmmaInstallmentApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public CreditQuotaService get() {
        return provideAccountService(this.provider.get());
    }
}
