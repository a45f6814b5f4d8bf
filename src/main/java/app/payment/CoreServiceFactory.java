/*
 * Dagger factory producing a SendStatusPurchaseApi from a PaymentRepositoryImpl; get() fetches the
 * repository from its provider, and provideCoreService hands it to UseCaseModule.
 */
package app.payment;

import app.api.SendStatusPurchaseApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CoreServiceFactory implements dagger.internal.Factory<SendStatusPurchaseApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public CoreServiceFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static CoreServiceFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new CoreServiceFactory(provider);
    }

    /**
     * Static so a generated component can pass an already resolved repository directly, bypassing
     * both the provider and the factory instance.
     */
    public static SendStatusPurchaseApi provideCoreService(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideSendStatusPurchaseApi(useCase);
    }

    @Override
    public SendStatusPurchaseApi get() {
        return provideCoreService(this.provider.get());
    }
}
