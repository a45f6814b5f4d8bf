package di.providers;

import coroutines.CoroutineDispatcher;
import coroutines.Dispatchers;

import annotations2.InstallInAnnotation;
import components.ClassMarker;
import markers.ViewModelKeyAnnotation;
import inject.Provides;
import markers.CallSuperAnnotation;
import nullability.NonNull;
import stability.StabilityInferred;

/**
 * Module which provides various Dispatchers.
 */
@ViewModelKeyAnnotation
@InstallInAnnotation(ClassMarker.class)
@StabilityInferred(parameters = 0)
public final class CoroutineModule {
    public static final int $stable = 0;

    /**
     * Shared instance built through the int constructor; the public no-argument constructor still
     * allows other instances.
     */
    @NonNull
    public static final CoroutineModule INSTANCE = new CoroutineModule(0);

    public CoroutineModule() {
    }

    /**
     * Each provider returns the same CoroutineDispatcher type, so the qualifier annotation is what
     * keeps the three bindings apart at injection sites.
     */
    @Provides
    @CallSuperAnnotation
    @NonNull
    @DefaultDispatcher
    public final CoroutineDispatcher defaultDispatcher() {
        // Looked up on every call; this module keeps no dispatcher of its own.
        return Dispatchers.getDefault();
    }

    @Provides
    @CallSuperAnnotation
    @NonNull
    @IoDispatcher
    public final CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    @Provides
    @CallSuperAnnotation
    @NonNull
    @MainDispatcher
    public final CoroutineDispatcher mainDispatcher() {
        // The main dispatcher is returned under its CoroutineDispatcher supertype.
        return Dispatchers.getMain();
    }

    public CoroutineModule(int unused) {
    }
}
