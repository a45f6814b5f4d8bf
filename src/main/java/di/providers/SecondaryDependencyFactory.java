/*
 * Dagger factory building a TokenSource from the Application through
 * ProviderModule.INSTANCE.provideTokenSource. Both get() and the static provideSecondaryDependency
 * reach the same module method: the first pulls the Application from contextProvider, and the
 * second takes it as an argument.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import android.app.Application;

import analytics.TokenSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecondaryDependencyFactory implements Factory<TokenSource> {
    public final Provider<Application> contextProvider;

    public SecondaryDependencyFactory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SecondaryDependencyFactory create(Provider<Application> contextProvider) {
        return new SecondaryDependencyFactory(contextProvider);
    }

    public static TokenSource provideSecondaryDependency(Application context) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideTokenSource(context);
    }

    @Override
    public TokenSource get() {
        ProviderModule module = ProviderModule.INSTANCE;
        // Fetched on each get() call rather than in the constructor, so create() does not need the
        // Application to be available yet.
        Application application = this.contextProvider.get();
        return module.provideTokenSource(application);
    }
}
