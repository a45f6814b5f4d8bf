package app.payment;

import app.api.DocumentCreditLineApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class RouterFactory implements Ti.h_2<DocumentCreditLineApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public RouterFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static RouterFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new RouterFactory(provider);
    }

    public static DocumentCreditLineApi provideRouter(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideDocumentCreditLineApi(useCase);
    }

    @Override
    public DocumentCreditLineApi get() {
        // On every get() the provider is read and the module builds from it; this factory keeps
        // nothing between calls.
        return provideRouter(this.provider.get());
    }
}
