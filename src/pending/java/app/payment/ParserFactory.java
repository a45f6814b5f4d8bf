package app.payment;

import app.api.ScanAndGoCalculateApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class ParserFactory implements Ti.h_2<ScanAndGoCalculateApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public ParserFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static ParserFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new ParserFactory(provider);
    }

    public static ScanAndGoCalculateApi provideParser(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideScanAndGoCalculateApi(useCase);
    }

    @Override
    public ScanAndGoCalculateApi get() {
        // Each call fetches the PaymentRepositoryImpl from the provider and delegates to the
        // module; no instance is kept between calls.
        return provideParser(this.provider.get());
    }
}
