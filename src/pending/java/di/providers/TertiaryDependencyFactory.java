package di.providers;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

import android.app.Application;

import analytics2.AnalyticsLogger;
import inject.Provider2;

/**
 * Produces AnalyticsLogger from the Application; each create() call builds a new factory.
 */
@ComponentMarker
@Metadata
@DaggerGenerated("javax.inject.Singleton")
public final class TertiaryDependencyFactory implements Factory<AnalyticsLogger> {
    public final Provider2<Application> contextProvider;

    public TertiaryDependencyFactory(Provider2<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TertiaryDependencyFactory create(Provider2<Application> contextProvider) {
        return new TertiaryDependencyFactory(contextProvider);
    }

    /**
     * Static path for callers that already hold the Application and need no provider.
     */
    public static AnalyticsLogger provideTertiaryDependency(Application context) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideAnalyticsLogger(context);
    }

    @Override
    public AnalyticsLogger get() {
        ProviderModule module = ProviderModule.INSTANCE;
        // Resolved per get(); this factory keeps no logger, so reuse is up to the module.
        Application application = this.contextProvider.get();
        return module.provideAnalyticsLogger(application);
    }
}
