/*
 * Dagger factory for the @DefaultDispatcher binding: get(), getProvide() and the static
 * provideDefaultDispatcher() all return Dispatchers.getDefault(). Since the factory keeps no
 * state, create() returns one shared instance from Holder.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.DefaultDispatcher")
@DaggerGenerated
public final class DefaultDispatcherProvider implements Factory {
    public DefaultDispatcherProvider() {
    }

    public static DefaultDispatcherProvider create() {
        return DefaultDispatcherProvider.Holder.INSTANCE;
    }

    public static CoroutineDispatcher provideDefaultDispatcher() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Throws if the dispatcher is null, so no caller of this factory receives null.
        Preconditions.checkNotNull(dispatcher);
        return dispatcher;
    }

    public CoroutineDispatcher getProvide() {
        return provideDefaultDispatcher();
    }

    @Override
    public Object get() {
        return provideDefaultDispatcher();
    }

    public DefaultDispatcherProvider(int unused) {
    }

    /**
     * The JVM initializes Holder, and so builds INSTANCE, only on first access, typically the
     * first create() call.
     */
    public static final class Holder {
        public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider(0);

        public static DefaultDispatcherProvider getInstance() {
            return INSTANCE;
        }
    }
}
