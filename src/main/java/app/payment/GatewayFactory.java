/*
 * Dagger factory producing app.api.SalesEvaluationApi from a UnipayApi via UseCaseModule. This
 * type is the one from app.api, not the app.vellelix SalesEvaluationApi that
 * CompositeRepositoryFactory consumes.
 */
package app.payment;

import app.api.SalesEvaluationApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class GatewayFactory implements dagger.internal.Factory<SalesEvaluationApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public GatewayFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static GatewayFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new GatewayFactory(provider);
    }

    public static SalesEvaluationApi provideGateway(UnipayApi client) {
        return new UseCaseModule().provideSalesEvaluationApi(client);
    }

    @Override
    public SalesEvaluationApi get() {
        // The factory caches nothing; each get() calls the provider and builds again through a new
        // module.
        return provideGateway(this.provider.get());
    }
}
