/*
 * Dagger factory producing a ScanAndGoInvoiceApi: get() pulls a PaymentRepositoryImpl from its
 * provider, and provideNotifier passes it to UseCaseModule.provideScanAndGoInvoiceApi.
 */
package app.payment;

import app.api.ScanAndGoInvoiceApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class NotifierFactory implements dagger.internal.Factory<ScanAndGoInvoiceApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public NotifierFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static NotifierFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new NotifierFactory(provider);
    }

    /**
     * Static so that generated components holding a resolved repository can call it directly; a
     * fresh UseCaseModule is made for every call.
     */
    public static ScanAndGoInvoiceApi provideNotifier(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideScanAndGoInvoiceApi(useCase);
    }

    @Override
    public ScanAndGoInvoiceApi get() {
        return provideNotifier(this.provider.get());
    }
}
