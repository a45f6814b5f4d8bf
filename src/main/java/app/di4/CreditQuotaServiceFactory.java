/*
 * Supplies the app.vellelix.api CreditQuotaService by passing a RepositoryConfig to
 * RepositoryModule.provideWithdrawStatusUseCase. This is a different type from the app.vellelix
 * CreditQuotaService that carries the same simple name.
 */
package app.di4;

import app.vellelix.api.CreditQuotaService;
import app.data.repository.RepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CreditQuotaServiceFactory implements Factory<CreditQuotaService> {

    public final Provider<RepositoryConfig> configProvider;

    public CreditQuotaServiceFactory(Provider<RepositoryConfig> provider) {
        this.configProvider = provider;
    }

    public static CreditQuotaServiceFactory create(Provider<RepositoryConfig> provider) {
        return new CreditQuotaServiceFactory(provider);
    }

    public static CreditQuotaService provideCreditQuotaService(RepositoryConfig repositoryConfig) {
        return RepositoryModule.INSTANCE.provideWithdrawStatusUseCase(repositoryConfig);
    }

    @Override // javax.inject.Provider
    public CreditQuotaService get() {
        // This get() repeats the module call inline instead of calling provideCreditQuotaService.
        // A change to how the service is built must therefore be made in both places.
        RepositoryConfig val = this.configProvider.get();
        return RepositoryModule.INSTANCE.provideWithdrawStatusUseCase(val);
    }
}
