/*
 * Dagger factory that builds the app-settings data source from four injected dependencies: two
 * Retrofit APIs, a CoroutineRunner and a CoroutineDispatcher. create only stores the providers.
 * Each get call resolves all four and passes the values to newInstance, so this class caches no
 * instance.
 */
package app.vellelix;

import analytics.CoroutineRunner;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata makes this binding unscoped, and the qualifier metadata records an
 * IoDispatcher qualifier on one of the dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class AppSettingsProviderFactory implements Factory<StrapiApiDataSource> {
    public final Provider<ConfigurationApi> configurationApiProvider;

    public final Provider<PoliciesApi> policiesApiProvider;

    public final Provider<CoroutineRunner> dispatcherProvider;

    public final Provider<CoroutineDispatcher> fourthProvider;

    public AppSettingsProviderFactory(Provider<ConfigurationApi> configurationApiProvider,
                                        Provider<PoliciesApi> policiesApiProvider,
                                        Provider<CoroutineRunner> dispatcherProvider,
                                        Provider<CoroutineDispatcher> fourthProvider) {
        this.configurationApiProvider = configurationApiProvider;
        this.policiesApiProvider = policiesApiProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public StrapiApiDataSource get() {
        // All four providers are resolved on every call, in the order newInstance expects, and
        // newInstance uses new, so each get returns a fresh data source.
        return newInstance(configurationApiProvider.get(), policiesApiProvider.get(), dispatcherProvider.get(), fourthProvider.get());
    }

    /**
     * Only stores the providers and resolves none of them, so no dependency is built until get is
     * called.
     */
    public static AppSettingsProviderFactory create(Provider<ConfigurationApi> configurationApiProvider,
                                                      Provider<PoliciesApi> policiesApiProvider,
                                                      Provider<CoroutineRunner> dispatcherProvider,
                                                      Provider<CoroutineDispatcher> fourthProvider) {
        return new AppSettingsProviderFactory(configurationApiProvider,
                policiesApiProvider,
                dispatcherProvider,
                fourthProvider);
    }

    /**
     * Builds the data source from values already in hand, without going through the providers.
     */
    public static StrapiApiDataSource newInstance(ConfigurationApi configurationApi,
                                                    PoliciesApi policiesApi,
                                                    CoroutineRunner dispatcherProvider,
                                                    CoroutineDispatcher fourthProvider) {
        return new StrapiApiDataSource(configurationApi, policiesApi, dispatcherProvider, fourthProvider);
    }
}
