/*
 * Dagger factory producing the app.vellelix PaymentService from a RetrofitClients instance through
 * PaymentModule.providePaymentApi. PaymentService is also the type that
 * CompositeRepositoryFactory's first provider supplies.
 */
package app.payment;

import analytics.RetrofitClients;

import app.vellelix.PaymentService;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class SessionStoreFactory implements dagger.internal.Factory<PaymentService> {
    public final javax.inject.Provider<RetrofitClients> provider;

    public SessionStoreFactory(javax.inject.Provider<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static SessionStoreFactory create(javax.inject.Provider<RetrofitClients> provider) {
        return new SessionStoreFactory(provider);
    }

    /**
     * This uses PaymentModule rather than UseCaseModule, unlike most factories in this package,
     * and creates a new module on each call.
     */
    public static PaymentService provideSessionStore(RetrofitClients networkClient) {
        return new PaymentModule().providePaymentApi(networkClient);
    }

    @Override
    public PaymentService get() {
        return provideSessionStore(this.provider.get());
    }
}
