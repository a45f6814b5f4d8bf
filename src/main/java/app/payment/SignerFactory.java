/*
 * Dagger factory producing a PaymentsEmmaApi: get() resolves a UnipayApi, and provideSigner builds
 * the value via UseCaseModule.
 */
package app.payment;

import app.api.PaymentsEmmaApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class SignerFactory implements dagger.internal.Factory<PaymentsEmmaApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public SignerFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static SignerFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new SignerFactory(provider);
    }

    public static PaymentsEmmaApi provideSigner(UnipayApi client) {
        // The module method called is providePaymentsDataApi, whose name differs from the returned
        // PaymentsEmmaApi type; its return type is what this factory binds.
        return new UseCaseModule().providePaymentsDataApi(client);
    }

    @Override
    public PaymentsEmmaApi get() {
        return provideSigner(this.provider.get());
    }
}
