package app.di4;

import analytics.RetrofitClients;
import app.vellelix.NotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Supplies NotificationService through ApiModule.provideNotificationService, taking
 * RetrofitClients from its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AccountServiceFactory implements Factory<NotificationService> {

    public final Provider<RetrofitClients> provider;

    public AccountServiceFactory(Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static AccountServiceFactory create(Provider<RetrofitClients> provider) {
        return new AccountServiceFactory(provider);
    }

    public static NotificationService provideAccountService(RetrofitClients retrofitClient) {
        return ApiModule.INSTANCE.provideNotificationService(retrofitClient);
    }

    /**
     * Every call resolves the client and builds again; this class does not apply the Singleton
     * scope noted above.
     */
    @Override // javax.inject.Provider
    public NotificationService get() {
        return provideAccountService(this.provider.get());
    }
}
