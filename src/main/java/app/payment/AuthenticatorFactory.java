/*
 * Dagger factory producing a ScanAndGoCreditLineStatusApi from a PaymentRepositoryImpl: get()
 * resolves the repository from its provider, and provideAuthenticator hands it to UseCaseModule.
 */
package app.payment;

import app.api.ScanAndGoCreditLineStatusApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class AuthenticatorFactory implements dagger.internal.Factory<ScanAndGoCreditLineStatusApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public AuthenticatorFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static AuthenticatorFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new AuthenticatorFactory(provider);
    }

    /**
     * Static so that generated code already holding a resolved repository can skip the factory
     * instance; each call makes its own UseCaseModule.
     */
    public static ScanAndGoCreditLineStatusApi provideAuthenticator(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideScanAndGoCreditLineStatusApi(useCase);
    }

    @Override
    public ScanAndGoCreditLineStatusApi get() {
        // The provider is read here on each get(), not at construction time.
        return provideAuthenticator(this.provider.get());
    }
}
