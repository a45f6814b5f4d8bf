package app.payment;

import app.api.ScanAndGoInvoiceApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class NotifierFactory implements Ti.h_2<ScanAndGoInvoiceApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public NotifierFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static NotifierFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new NotifierFactory(provider);
    }

    public static ScanAndGoInvoiceApi provideNotifier(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideScanAndGoInvoiceApi(useCase);
    }

    @Override
    public ScanAndGoInvoiceApi get() {
        // On every call the provider is read and the module builds from that value; nothing is
        // stored between calls.
        return provideNotifier(this.provider.get());
    }
}
