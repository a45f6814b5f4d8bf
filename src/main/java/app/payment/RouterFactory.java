/*
 * Dagger factory producing a DocumentCreditLineApi from a PaymentRepositoryImpl, which get()
 * resolves and passes through provideRouter to UseCaseModule.provideDocumentCreditLineApi.
 */
package app.payment;

import app.api.DocumentCreditLineApi;
import app.data.repository.PaymentRepositoryImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class RouterFactory implements dagger.internal.Factory<DocumentCreditLineApi> {
    public final javax.inject.Provider<PaymentRepositoryImpl> provider;

    public RouterFactory(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    public static RouterFactory create(javax.inject.Provider<PaymentRepositoryImpl> provider) {
        return new RouterFactory(provider);
    }

    public static DocumentCreditLineApi provideRouter(PaymentRepositoryImpl useCase) {
        return new UseCaseModule().provideDocumentCreditLineApi(useCase);
    }

    @Override
    public DocumentCreditLineApi get() {
        // The repository comes from the provider on each call, so whether it is shared depends on
        // how that provider is bound.
        return provideRouter(this.provider.get());
    }
}
