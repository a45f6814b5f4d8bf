package app.payment;

import app.api.ScanAndGoCreditLineStatusApi;
import app.data.repository.PaymentRepositoryImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class AuthenticatorFactory implements Ti.h_2<ScanAndGoCreditLineStatusApi> {
    public final el.c_2<PaymentRepositoryImpl> provider;

    public AuthenticatorFactory(el.c_2<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static AuthenticatorFactory create(el.c_2<PaymentRepositoryImpl> provider) {
        return new AuthenticatorFactory(provider);
    }

    public static ScanAndGoCreditLineStatusApi provideAuthenticator(PaymentRepositoryImpl useCase) {
        return UseCaseModule.Companion.provideScanAndGoCreditLineStatusApi(useCase);
    }

    @Override
    public ScanAndGoCreditLineStatusApi get() {
        // The PaymentRepositoryImpl is fetched from the provider on every call and passed straight
        // to the module; no instance is kept here.
        return provideAuthenticator(this.provider.get());
    }
}
