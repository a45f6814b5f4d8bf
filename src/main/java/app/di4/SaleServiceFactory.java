/*
 * Supplies SaleService from RepositoryModule.provideSalesTypeUseCase, given the RepositoryConfig
 * the injected provider yields. get() delegates to the static provideSaleService.
 */
package app.di4;

import app.vellelix.api.SaleService;
import app.data.repository.RepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SaleServiceFactory implements Factory<SaleService> {
    /**
     * Only the Provider is kept, so the RepositoryConfig is fetched each time get() runs rather
     * than once when the factory is built.
     */
    public final Provider<RepositoryConfig> configProvider;

    public SaleServiceFactory(Provider<RepositoryConfig> provider) {
        this.configProvider = provider;
    }

    public static SaleServiceFactory create(Provider<RepositoryConfig> provider) {
        return new SaleServiceFactory(provider);
    }

    public static SaleService provideSaleService(RepositoryConfig repositoryConfig) {
        return RepositoryModule.INSTANCE.provideSalesTypeUseCase(repositoryConfig);
    }

    @Override // javax.inject.Provider
    public SaleService get() {
        return provideSaleService(this.configProvider.get());
    }
}
