package di.providers;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

import analytics.RetrofitClients;
import app.api3.SessionState;
import inject.Provider2;

/**
 * Builds RetrofitClients from the SessionState; create() makes a new factory on each call.
 */
@ComponentMarker
@Metadata
@DaggerGenerated("javax.inject.Singleton")
public final class RepositoryDependencyFactory implements Factory<RetrofitClients> {
    public final Provider2<SessionState> repositoryProvider;

    public RepositoryDependencyFactory(Provider2<SessionState> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryDependencyFactory create(Provider2<SessionState> repositoryProvider) {
        return new RepositoryDependencyFactory(repositoryProvider);
    }

    /**
     * Static path for callers that already have a SessionState in hand.
     */
    public static RetrofitClients provideRepository(SessionState repository) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideRetrofitClients(repository);
    }

    @Override
    public RetrofitClients get() {
        ProviderModule module = ProviderModule.INSTANCE;
        // The SessionState is pulled on every get(), so each result is built from the provider's
        // current value.
        SessionState repository = this.repositoryProvider.get();
        return module.provideRetrofitClients(repository);
    }
}
