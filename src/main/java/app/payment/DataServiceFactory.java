/*
 * Dagger factory producing a SubmitQrPaymentApi: get() resolves a UnipayApi and hands it to
 * provideDataService, which delegates to a new UseCaseModule.
 */
package app.payment;

import app.api.SubmitQrPaymentApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class DataServiceFactory implements dagger.internal.Factory<SubmitQrPaymentApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public DataServiceFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static DataServiceFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new DataServiceFactory(provider);
    }

    /**
     * Callable without a factory instance, so generated code that already holds the client can
     * build the value directly.
     */
    public static SubmitQrPaymentApi provideDataService(UnipayApi client) {
        return new UseCaseModule().provideSubmitQrPaymentApi(client);
    }

    @Override
    public SubmitQrPaymentApi get() {
        return provideDataService(this.provider.get());
    }
}
