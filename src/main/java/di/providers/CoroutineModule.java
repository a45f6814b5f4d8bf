/*
 * Binds the three standard kotlinx coroutine dispatchers into the singleton component, with one
 * @Provides method per qualifier, each returning the matching Dispatchers property.
 */
package di.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Module which provides various Dispatchers.
 */
@Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 0)
public final class CoroutineModule {
    public static final int $stable = 0;

    /**
     * Shared instance made through the int overload; the methods keep no state, so it behaves like
     * any instance created with the no-arg constructor.
     */
    @NonNull
    public static final CoroutineModule INSTANCE = new CoroutineModule(0);

    public CoroutineModule() {
    }

    @Provides
    @Singleton
    @NonNull
    @DefaultDispatcher
    public final CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @Provides
    @Singleton
    @NonNull
    @IoDispatcher
    public final CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    @Provides
    @Singleton
    @NonNull
    @MainDispatcher
    public final CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    /**
     * The parameter is ignored; it only gives INSTANCE a distinct constructor.
     */
    public CoroutineModule(int unused) {
    }
}
