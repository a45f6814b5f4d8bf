package app.payment;

import app.api.ScanBarcodeProductInfoApi;
import app.api3.BackendApi;

@Ti.e_2
@Ti.r_2
@Ti.s_2("javax.inject.Singleton")
public final class ReporterFactory implements Ti.h_2<ScanBarcodeProductInfoApi> {
    public final el.c_2<BackendApi> provider;

    public ReporterFactory(el.c_2<BackendApi> provider) {
        this.provider = provider;
    }

    public static ReporterFactory create(el.c_2<BackendApi> provider) {
        return new ReporterFactory(provider);
    }

    public static ScanBarcodeProductInfoApi provideReporter(BackendApi client) {
        return UseCaseModule.Companion.provideScanBarcodeProductInfoApi(client);
    }

    @Override
    public ScanBarcodeProductInfoApi get() {
        // Every get() reads BackendApi from the provider and returns the module's result; this
        // factory caches nothing.
        return provideReporter(this.provider.get());
    }
}
