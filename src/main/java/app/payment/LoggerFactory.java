/*
 * Dagger factory producing a QrPaymentInfoApi: get() obtains a UnipayApi from its provider, and
 * provideLogger builds the result through UseCaseModule.provideQrPaymentInfoApi.
 */
package app.payment;

import app.api.QrPaymentInfoApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class LoggerFactory implements dagger.internal.Factory<QrPaymentInfoApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public LoggerFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static LoggerFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new LoggerFactory(provider);
    }

    /**
     * Nothing is cached here; every call creates a new UseCaseModule and delegates to it again.
     */
    public static QrPaymentInfoApi provideLogger(UnipayApi client) {
        return new UseCaseModule().provideQrPaymentInfoApi(client);
    }

    @Override
    public QrPaymentInfoApi get() {
        return provideLogger(this.provider.get());
    }
}
