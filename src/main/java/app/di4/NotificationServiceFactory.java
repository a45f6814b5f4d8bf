/*
 * Supplies SaleApi by passing the injected RetrofitClients to ApiModule.provideWithdrawStatusApi.
 * get() resolves the provider and delegates to the static provideNotificationService.
 */
package app.di4;

import analytics.RetrofitClients;
import app.vellelix.SaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NotificationServiceFactory implements Factory<SaleApi> {

    /**
     * A Provider is held rather than a resolved RetrofitClients, so the client is only requested
     * when get() runs, not when the factory is built.
     */
    public final Provider<RetrofitClients> provider;

    public NotificationServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static NotificationServiceFactory create(Provider<RetrofitClients> provider) {
        return new NotificationServiceFactory(provider);
    }

    public static SaleApi provideNotificationService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideWithdrawStatusApi(retrofitClient);
    }

    @Override // javax.inject.Provider
    public SaleApi get() {
        return provideNotificationService(this.provider.get());
    }
}
