package app.payment;

import analytics.RetrofitClients;

import app.vellelix.PaymentService;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class SessionStoreFactory implements Ti.h_2<PaymentService> {
    public final el.c_2<RetrofitClients> provider;

    public SessionStoreFactory(el.c_2<RetrofitClients> provider) {
        this.provider = provider;
    }

    public static SessionStoreFactory create(el.c_2<RetrofitClients> provider) {
        return new SessionStoreFactory(provider);
    }

    public static PaymentService provideSessionStore(RetrofitClients networkClient) {
        return PaymentModule.Companion.providePaymentApi(networkClient);
    }

    @Override
    public PaymentService get() {
        // No caching happens here: each call fetches a RetrofitClients from the provider and asks
        // PaymentModule for a PaymentService again.
        return provideSessionStore(this.provider.get());
    }
}
