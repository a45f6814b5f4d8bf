/*
 * Dagger factory for the @MainDispatcher binding; all three provide paths go through
 * provideMainDispatcher(), and create() shares one Holder instance because the factory has no
 * fields.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class MainDispatcherProvider implements Factory {
    public MainDispatcherProvider() {
    }

    public static MainDispatcherProvider create() {
        return MainDispatcherProvider.Holder.INSTANCE;
    }

    public static CoroutineDispatcher provideMainDispatcher() {
        // Dispatchers.getMain() is typed MainCoroutineDispatcher, a subclass of
        // CoroutineDispatcher, so it is returned through the wider type unchanged.
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Fails with an exception instead of letting null reach an injection site.
        Preconditions.checkNotNull(dispatcher);
        return dispatcher;
    }

    public CoroutineDispatcher getProvide() {
        return provideMainDispatcher();
    }

    @Override
    public Object get() {
        return provideMainDispatcher();
    }

    public MainDispatcherProvider(int unused) {
    }

    public static final class Holder {
        public static final MainDispatcherProvider INSTANCE = new MainDispatcherProvider(0);

        public static MainDispatcherProvider getInstance() {
            return INSTANCE;
        }
    }
}
