/*
 * Dagger factory producing RetrofitClients from a SessionState via
 * ProviderModule.INSTANCE.provideRetrofitClients. get() fetches the SessionState from
 * repositoryProvider at call time, so the factory can be built before that value is needed. The
 * static provideRepository skips the provider for callers that already hold a SessionState.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import analytics.RetrofitClients;
import app.api3.SessionState;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryDependencyFactory implements Factory<RetrofitClients> {
    /**
     * Supplies the SessionState that becomes the sole argument of provideRetrofitClients.
     */
    public final Provider<SessionState> repositoryProvider;

    public RepositoryDependencyFactory(Provider<SessionState> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryDependencyFactory create(Provider<SessionState> repositoryProvider) {
        return new RepositoryDependencyFactory(repositoryProvider);
    }

    public static RetrofitClients provideRepository(SessionState repository) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideRetrofitClients(repository);
    }

    @Override
    public RetrofitClients get() {
        ProviderModule module = ProviderModule.INSTANCE;
        SessionState repository = this.repositoryProvider.get();
        return module.provideRetrofitClients(repository);
    }
}
