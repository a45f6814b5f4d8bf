package app.payment;

import app.api.SendStatusPurchaseApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class CoreServiceFactory implements Ti.h_2<SendStatusPurchaseApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public CoreServiceFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static CoreServiceFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new CoreServiceFactory(provider);
    }

    public static SendStatusPurchaseApi provideCoreService(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideSendStatusPurchaseApi(useCase);
    }

    @Override
    public SendStatusPurchaseApi get() {
        // Each call pulls a new value from the provider and runs the module method again; this
        // class keeps no instance of its own.
        return provideCoreService(this.provider.get());
    }
}
