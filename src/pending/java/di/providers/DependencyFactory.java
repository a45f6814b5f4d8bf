/*
 * Factory producing NetworkStateLiveData from the Application through
 * ProviderModule.INSTANCE.provideNetworkStateLiveData. Its annotations, Factory interface and
 * Provider2 come from the factories and inject packages rather than dagger, but the call path
 * matches the other Application-based factories: get() resolves the Application from
 * contextProvider, and the static provideDependency takes it directly.
 */
package di.providers;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;

import android.app.Application;

import analytics.NetworkStateLiveData;
import inject.Provider2;

@ComponentMarker
@Metadata
@DaggerGenerated("javax.inject.Singleton")
public final class DependencyFactory implements Factory<NetworkStateLiveData> {
    public final Provider2<Application> contextProvider;

    public DependencyFactory(Provider2<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DependencyFactory create(Provider2<Application> contextProvider) {
        return new DependencyFactory(contextProvider);
    }

    public static NetworkStateLiveData provideDependency(Application context) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideNetworkStateLiveData(context);
    }

    @Override
    public NetworkStateLiveData get() {
        ProviderModule module = ProviderModule.INSTANCE;
        Application application = this.contextProvider.get();
        return module.provideNetworkStateLiveData(application);
    }
}
