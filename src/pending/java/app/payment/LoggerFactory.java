package app.payment;

import app.api.QrPaymentInfoApi;
import app.api3.BackendApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class LoggerFactory implements Ti.h_2<QrPaymentInfoApi> {
    public final el.c_2<BackendApi> provider;

    public LoggerFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static LoggerFactory create(el.c_2<BackendApi> provider) {
        return new LoggerFactory(provider);
    }

    public static QrPaymentInfoApi provideLogger(BackendApi client) {
        return UseCaseModule.Companion.provideQrPaymentInfoApi(client);
    }

    @Override
    public QrPaymentInfoApi get() {
        // Each call fetches BackendApi from the provider and hands it to the module; no result is
        // kept here.
        return provideLogger(this.provider.get());
    }
}
