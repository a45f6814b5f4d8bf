/*
 * Dagger factory with no inputs that yields a StringFetcher from
 * ProviderModule.INSTANCE.provideStringFetcher(). The three entry points,
 * provideSecondaryService(), getProvide() and get(), repeat the same call, and create() returns
 * the Holder's shared instance rather than a new one.
 */
package di.providers;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import analytics.StringFetcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecondaryServiceProviderFactory implements Factory {
    public SecondaryServiceProviderFactory() {
    }

    public static SecondaryServiceProviderFactory create() {
        return SecondaryServiceProviderFactory.Holder.INSTANCE;
    }

    public static StringFetcher provideSecondaryService() {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideStringFetcher();
    }

    public StringFetcher getProvide() {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideStringFetcher();
    }

    /**
     * Returns Object since Factory is used raw here; callers wanting a typed result use
     * getProvide().
     */
    @Override
    public Object get() {
        ProviderModule module = ProviderModule.INSTANCE;
        return module.provideStringFetcher();
    }

    public SecondaryServiceProviderFactory(int unused) {
    }

    /**
     * INSTANCE is created when Holder is first touched, not when the outer class loads.
     */
    public static final class Holder {
        public static final SecondaryServiceProviderFactory INSTANCE = new SecondaryServiceProviderFactory(0);

        public static SecondaryServiceProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
