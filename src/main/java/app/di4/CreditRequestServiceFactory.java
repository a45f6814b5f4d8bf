/*
 * Supplies CreditRequestService by passing the RepositoryConfig from the injected provider to
 * RepositoryModule.provideWithdrawStatusRepositoryUseCase. The static method and get() each make
 * that call themselves.
 */
package app.di4;

import app.vellelix.api.CreditRequestService;
import app.data.repository.RepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CreditRequestServiceFactory implements Factory<CreditRequestService> {

    public final Provider<RepositoryConfig> configProvider;

    public CreditRequestServiceFactory(Provider<RepositoryConfig> provider) {
        this.configProvider = provider;
    }

    public static CreditRequestServiceFactory create(Provider<RepositoryConfig> provider) {
        return new CreditRequestServiceFactory(provider);
    }

    public static CreditRequestService provideCreditRequestService(RepositoryConfig repositoryConfig) {
        return RepositoryModule.INSTANCE.provideWithdrawStatusRepositoryUseCase(repositoryConfig);
    }

    @Override // javax.inject.Provider
    public CreditRequestService get() {
        // The config is read fresh on each get(). The module call is written out here rather than
        // reusing provideCreditRequestService, so both copies must stay in step.
        RepositoryConfig val = this.configProvider.get();
        return RepositoryModule.INSTANCE.provideWithdrawStatusRepositoryUseCase(val);
    }
}
