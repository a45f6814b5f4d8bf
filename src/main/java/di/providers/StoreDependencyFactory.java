/*
 * Dagger factory that makes a CoroutineRunner from the Application via
 * ProviderModule.INSTANCE.provideCoroutineRunner. get() resolves the Application lazily from
 * contextProvider, and provideStore() does the same work for a caller that already holds an
 * Application. Each create() returns a new factory wrapping the given provider.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import android.app.Application;

import analytics.CoroutineRunner;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StoreDependencyFactory implements Factory<CoroutineRunner> {
    public final Provider<Application> contextProvider;

    public StoreDependencyFactory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StoreDependencyFactory create(Provider<Application> contextProvider) {
        return new StoreDependencyFactory(contextProvider);
    }

    public static CoroutineRunner provideStore(Application context) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideCoroutineRunner(context);
    }

    @Override
    public CoroutineRunner get() {
        ProviderModule module = ProviderModule.INSTANCE;
        // Resolved per call, so the module receives whatever instance the provider returns at that
        // moment.
        Application application = this.contextProvider.get();
        return module.provideCoroutineRunner(application);
    }
}
