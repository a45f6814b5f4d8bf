package di.providers;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

import android.app.Application;

import analytics.CoroutineRunner;
import inject.Provider2;

/**
 * Produces CoroutineRunner from the Application; create() returns a new factory each call.
 */
@ComponentMarker
@Metadata
@DaggerGenerated("javax.inject.Singleton")
public final class StoreDependencyFactory implements Factory<CoroutineRunner> {
    public final Provider2<Application> contextProvider;

    public StoreDependencyFactory(Provider2<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StoreDependencyFactory create(Provider2<Application> contextProvider) {
        return new StoreDependencyFactory(contextProvider);
    }

    /**
     * Static path for callers that already hold the Application.
     */
    public static CoroutineRunner provideStore(Application context) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideCoroutineRunner(context);
    }

    @Override
    public CoroutineRunner get() {
        ProviderModule module = ProviderModule.INSTANCE;
        // Resolved per get(); this factory caches neither the Application nor the runner.
        Application application = this.contextProvider.get();
        return module.provideCoroutineRunner(application);
    }
}
