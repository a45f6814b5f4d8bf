/*
 * Dagger factory producing an AnalyticsLogger from the analytics2 package by passing the
 * Application to ProviderModule.INSTANCE.provideAnalyticsLogger. get() looks the Application up
 * through contextProvider each time, and the static provideTertiaryDependency accepts it directly.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import android.app.Application;

import analytics2.AnalyticsLogger;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TertiaryDependencyFactory implements Factory<AnalyticsLogger> {
    public final Provider<Application> contextProvider;

    public TertiaryDependencyFactory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a fresh factory per call, unlike the input-free factories that reuse a Holder
     * instance.
     */
    public static TertiaryDependencyFactory create(Provider<Application> contextProvider) {
        return new TertiaryDependencyFactory(contextProvider);
    }

    public static AnalyticsLogger provideTertiaryDependency(Application context) {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideAnalyticsLogger(context);
    }

    @Override
    public AnalyticsLogger get() {
        ProviderModule module = ProviderModule.INSTANCE;
        Application application = this.contextProvider.get();
        return module.provideAnalyticsLogger(application);
    }
}
