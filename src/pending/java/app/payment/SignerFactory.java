package app.payment;

import app.api.PaymentsEmmaApi;
import app.api3.BackendApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class SignerFactory implements Ti.h_2<PaymentsEmmaApi> {
    public final el.c_2<BackendApi> provider;

    public SignerFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static SignerFactory create(el.c_2<BackendApi> provider) {
        return new SignerFactory(provider);
    }

    public static PaymentsEmmaApi provideSigner(BackendApi client) {
        return UseCaseModule.Companion.providePaymentsEmmaApi(client);
    }

    @Override
    public PaymentsEmmaApi get() {
        // Every call reads BackendApi from the provider and delegates to the module; the factory
        // keeps no built object.
        return provideSigner(this.provider.get());
    }
}
