/*
 * Supplies CreditRequestApi through ApiModule.provideQuoterApi, fed by the RetrofitClients from
 * the injected provider. get() reads the provider and delegates to the static
 * provideReportService.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.CreditRequestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReportServiceFactory implements Factory<CreditRequestApi> {

    public final Provider<RetrofitClients> provider;

    public ReportServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static ReportServiceFactory create(Provider<RetrofitClients> provider) {
        return new ReportServiceFactory(provider);
    }

    /**
     * Being static, it lets a caller holding a RetrofitClients build the API directly. It has no
     * checks of its own, so whatever the module does with its argument applies unchanged.
     */
    public static CreditRequestApi provideReportService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideQuoterApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public CreditRequestApi get() {
        return provideReportService(this.provider.get());
    }
}
