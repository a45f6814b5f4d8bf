/*
 * Supplies FeesService from RepositoryModule.provideConfirmWithdrawUseCase, fed by the
 * RepositoryConfig that the injected provider yields. get() goes through the static
 * provideFeesService.
 */
package app.di4;

import app.vellelix.api.FeesService;
import app.data.repository.RepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FeesServiceFactory implements Factory<FeesService> {
    public final Provider<RepositoryConfig> configProvider;

    public FeesServiceFactory(Provider<RepositoryConfig> provider) {
        this.configProvider = provider;
    }

    public static FeesServiceFactory create(Provider<RepositoryConfig> provider) {
        return new FeesServiceFactory(provider);
    }

    /**
     * The static form lets code that already holds a RepositoryConfig build the service with no
     * Provider or factory instance.
     */
    public static FeesService provideFeesService(RepositoryConfig repositoryConfig) {
        return RepositoryModule.INSTANCE.provideConfirmWithdrawUseCase(repositoryConfig);
    }

    @Override // javax.inject.Provider
    public FeesService get() {
        return provideFeesService(this.configProvider.get());
    }
}
