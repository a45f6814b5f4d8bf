/*
 * Dagger factory for the @IoDispatcher binding, reading Dispatchers.getIO() on every call; this
 * class does no caching of its own, and create() hands back the one Holder instance.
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
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class IoDispatcherProvider implements Factory {
    public IoDispatcherProvider() {
    }

    public static IoDispatcherProvider create() {
        return IoDispatcherProvider.Holder.INSTANCE;
    }

    public static CoroutineDispatcher provideIoDispatcher() {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNull(dispatcher);
        return dispatcher;
    }

    public CoroutineDispatcher getProvide() {
        return provideIoDispatcher();
    }

    /**
     * Factory is implemented raw, so get() is typed Object; getProvide() gives the same dispatcher
     * typed as CoroutineDispatcher.
     */
    @Override
    public Object get() {
        return provideIoDispatcher();
    }

    /**
     * The int argument is unused; it only separates the constructor Holder uses from the public
     * no-arg one.
     */
    public IoDispatcherProvider(int unused) {
    }

    public static final class Holder {
        public static final IoDispatcherProvider INSTANCE = new IoDispatcherProvider(0);

        public static IoDispatcherProvider getInstance() {
            return INSTANCE;
        }
    }
}
