/*
 * Dagger factory producing a PaymentDetailApi: get() pulls a UnipayApi from the provider and
 * passes it through provideClient to UseCaseModule.providePaymentDetailApi.
 */
package app.payment;

import app.api.PaymentDetailApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class ClientFactory implements dagger.internal.Factory<PaymentDetailApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public ClientFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static ClientFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new ClientFactory(provider);
    }

    /**
     * Each call builds a throwaway UseCaseModule, so no module object is shared between
     * provisions.
     */
    public static PaymentDetailApi provideClient(UnipayApi client) {
        return new UseCaseModule().providePaymentDetailApi(client);
    }

    @Override
    public PaymentDetailApi get() {
        return provideClient(this.provider.get());
    }
}
