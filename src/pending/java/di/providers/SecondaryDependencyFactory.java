package di.providers;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

import android.app.Application;

import analytics.TokenSource;
import inject.Provider2;

/**
 * Produces TokenSource from the Application; create() returns a new factory on each call.
 */
@ComponentMarker
@Metadata
@DaggerGenerated("javax.inject.Singleton")
public final class SecondaryDependencyFactory implements Factory<TokenSource> {
    public final Provider2<Application> contextProvider;

    public SecondaryDependencyFactory(Provider2<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SecondaryDependencyFactory create(Provider2<Application> contextProvider) {
        return new SecondaryDependencyFactory(contextProvider);
    }

    /**
     * Static path for callers that already hold the Application.
     */
    public static TokenSource provideSecondaryDependency(Application context) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideTokenSource(context);
    }

    @Override
    public TokenSource get() {
        ProviderModule module = ProviderModule.INSTANCE;
        // Resolved per get(); whether the TokenSource is reused depends on the module, not this
        // class.
        Application application = this.contextProvider.get();
        return module.provideTokenSource(application);
    }
}
