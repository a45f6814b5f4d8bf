/*
 * get() reads the config provider and hands the value to the static provideSalesTypesService,
 * which is the only place the module is called. The factory holds the provider reference and
 * nothing else.
 */
package app.di4;

import app.vellelix.api.SalesTypesService;
import app.data.repository.RepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Supplies SalesTypesService through RepositoryModule.provideLanriRenUseCase, using
 * the injected RepositoryConfig.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SalesTypesServiceFactory implements Factory<SalesTypesService> {
    public final Provider<RepositoryConfig> configProvider;

    public SalesTypesServiceFactory(Provider<RepositoryConfig> provider) {
        this.configProvider = provider;
    }

    public static SalesTypesServiceFactory create(Provider<RepositoryConfig> provider) {
        return new SalesTypesServiceFactory(provider);
    }

    public static SalesTypesService provideSalesTypesService(RepositoryConfig repositoryConfig) {
        return RepositoryModule.INSTANCE.provideLanriRenUseCase(repositoryConfig);
    }

    @Override // javax.inject.Provider
    public SalesTypesService get() {
        // No result is cached, so each call yields whatever the module returns for a newly
        // resolved config. This holds even though the class carries Singleton scope metadata.
        return provideSalesTypesService(this.configProvider.get());
    }
}
