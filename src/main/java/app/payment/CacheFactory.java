/*
 * Dagger factory that yields a GetPaymentsApi, built by UseCaseModule from the UnipayApi its
 * provider returns; get() defers to the static provideCache, so generated code can build the value
 * with or without a factory instance.
 */
package app.payment;

import app.api.GetPaymentsApi;
import app.api3.UnipayApi;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class CacheFactory implements dagger.internal.Factory<GetPaymentsApi> {
    public final javax.inject.Provider<UnipayApi> provider;

    public CacheFactory(javax.inject.Provider<UnipayApi> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(javax.inject.Provider<UnipayApi> provider) {
        return new CacheFactory(provider);
    }

    public static GetPaymentsApi provideCache(UnipayApi client) {
        return new UseCaseModule().provideGetPaymentsApi(client);
    }

    @Override
    public GetPaymentsApi get() {
        // The client is requested only when get() runs, never when the factory is created.
        return provideCache(this.provider.get());
    }
}
