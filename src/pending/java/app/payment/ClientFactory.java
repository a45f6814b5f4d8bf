package app.payment;

import app.api.PaymentDetailApi;
import app.api3.BackendApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class ClientFactory implements Ti.h_2<PaymentDetailApi> {
    public final el.c_2<BackendApi> provider;

    public ClientFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static ClientFactory create(el.c_2<BackendApi> provider) {
        return new ClientFactory(provider);
    }

    public static PaymentDetailApi provideClient(BackendApi client) {
        return UseCaseModule.Companion.providePaymentDetailApi(client);
    }

    @Override
    public PaymentDetailApi get() {
        // The provider is queried on each call and the module builds again; nothing is kept
        // between calls.
        return provideClient(this.provider.get());
    }
}
