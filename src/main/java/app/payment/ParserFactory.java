/*
 * Dagger factory producing a ScanAndGoCalculateApi by routing a PaymentRepositoryImpl from its
 * provider through provideParser into UseCaseModule.provideScanAndGoCalculateApi.
 */
package app.payment;

import app.api.ScanAndGoCalculateApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ParserFactory implements dagger.internal.Factory<ScanAndGoCalculateApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public ParserFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static ParserFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new ParserFactory(provider);
    }

    /**
     * A new UseCaseModule per call keeps this static method free of factory state.
     */
    public static ScanAndGoCalculateApi provideParser(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideScanAndGoCalculateApi(useCase);
    }

    @Override
    public ScanAndGoCalculateApi get() {
        // No caching happens in the factory: each get() asks the provider again and rebuilds
        // through the module.
        return provideParser(this.provider.get());
    }
}
