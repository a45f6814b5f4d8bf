package di.providers;

import factories.ComponentMarker;
import factories.DaggerGenerated;
import factories.Factory;
import factories.Metadata;
import factories.Preconditions;

import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;

/**
 * Factory for the DefaultDispatcher binding; it holds no state, so one shared instance serves all
 * callers.
 */
@ComponentMarker
@Metadata("com.beltara.unicomer.unipay.core.di.DefaultDispatcher")
@DaggerGenerated("javax.inject.Singleton")
public final class DefaultDispatcherProvider implements Factory {
    public DefaultDispatcherProvider() {
    }

    public static DefaultDispatcherProvider create() {
        // The Holder class initialises on first access, so the shared instance is created lazily
        // and once per class loader.
        return DefaultDispatcherProvider.Holder.INSTANCE;
    }

    public static CoroutineDispatcher provideDefaultDispatcher() {
        // Fetched anew on each call; nothing is cached in this factory.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A null dispatcher is stopped here rather than handed to injection sites.
        Preconditions.checkNotNull(dispatcher);
        return dispatcher;
    }

    public CoroutineDispatcher getProvide() {
        return provideDefaultDispatcher();
    }

    @Override
    public Object get() {
        // Same result as getProvide, typed as Object because Factory is used raw here.
        return provideDefaultDispatcher();
    }

    public DefaultDispatcherProvider(int unused) {
    }

    public static final class Holder {
        public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider(0);

        public static DefaultDispatcherProvider getInstance() {
            return INSTANCE;
        }
    }
}
