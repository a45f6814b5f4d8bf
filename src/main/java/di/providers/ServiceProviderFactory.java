/*
 * Returns an AnalyticsEventHandler from ProviderModule.INSTANCE.provideAnalyticsEventHandler()
 * through any of three entry points: the static provideService(), the typed getProvide() and the
 * raw get(). Each call goes back to the module, so whether handlers are reused is decided there.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import analytics.AnalyticsEventHandler;

/**
 * Produces AnalyticsEventHandler; with no dependencies it is stateless and shared through Holder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceProviderFactory implements Factory {
    public ServiceProviderFactory() {
    }

    public static ServiceProviderFactory create() {
        return ServiceProviderFactory.Holder.INSTANCE;
    }

    public static AnalyticsEventHandler provideService() {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideAnalyticsEventHandler();
    }

    public AnalyticsEventHandler getProvide() {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideAnalyticsEventHandler();
    }

    /**
     * The raw Factory makes the result typed Object, so callers must cast it to
     * AnalyticsEventHandler.
     */
    @Override
    public Object get() {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideAnalyticsEventHandler();
    }

    /**
     * The int argument is discarded; this overload exists for Holder.
     */
    public ServiceProviderFactory(int unused) {
    }

    public static final class Holder {
        public static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory(0);

        public static ServiceProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
