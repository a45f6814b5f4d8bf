/*
 * Dagger factory producing a ScanBarcodeProductInfoApi: get() resolves a UnipayApi, and
 * provideReporter hands it to UseCaseModule.provideScanBarcodeProductInfoApi.
 */
package app.payment;

import app.api.ScanBarcodeProductInfoApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ReporterFactory implements dagger.internal.Factory<ScanBarcodeProductInfoApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public ReporterFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static ReporterFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new ReporterFactory(provider);
    }

    /**
     * Static entry point that needs no factory instance; it builds a new UseCaseModule on each
     * call and returns whatever that module method yields.
     */
    public static ScanBarcodeProductInfoApi provideReporter(UnipayApi client) {
        return new UseCaseModule().provideScanBarcodeProductInfoApi(client);
    }

    @Override
    public ScanBarcodeProductInfoApi get() {
        return provideReporter(this.provider.get());
    }
}
